/*
 * Orders MyTask items by due date: valid dates first, earlier before later by milliseconds, and
 * two invalid dates compare equal; dueOn must be non-null.
 */
package com.mivarix.domain.usecases.tasks

class MyTaskComparator : Comparator<MyTask> {

  override fun compare(leftTask: MyTask, rightTask: MyTask) = when {
    leftTask.dueOn!!.isValid && !rightTask.dueOn!!.isValid -> -1
    !leftTask.dueOn!!.isValid && rightTask.dueOn!!.isValid -> 1
    leftTask.dueOn!!.isValid && rightTask.dueOn!!.isValid -> {
      val dueOnRightMillis = rightTask.dueOn!!.toMillis()
      val dateDiff = leftTask.dueOn!!.toMillis().compareTo(dueOnRightMillis)
      dateDiff
    }
    else -> 0
  }

}
