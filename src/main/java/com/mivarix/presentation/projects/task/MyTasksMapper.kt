/*
 * Turns a flat list of tasks into a sectioned list for the grid. Each task goes into the first
 * due-date bucket whose test it passes. Each non-empty bucket then becomes a Tasklist header named
 * after the bucket, followed by its tasks, with buckets kept in the order the criteria list gives
 * them.
 */
package com.mivarix.presentation.projects.task

import com.mivarix.Application
import com.mivarix.R
import com.mivarix.domain.entities.Entity
import com.mivarix.domain.entities.Tasklist
import com.mivarix.domain.usecases.tasks.MyTask

object MyTasksMapper {

    fun map(tasks: List<MyTask>): List<Entity> {
        val bucketByDueDate = bucketByDueDate(tasks)

        return bucketByDueDate.flatMap { bucket ->
            val bucketTitle = Tasklist.Builder().setName(bucket.first).build()
            val tasks = bucket.second

            // Empty buckets are dropped along with their header. For example, an overdue task A
            // and a task B with no due date give [Overdue header, A, No due date header, B].
            if (tasks.isEmpty()) emptyList() else listOf(bucketTitle) + tasks
        }
    }

    /**
     * Order matters because the first match wins: "upcoming" takes any dated task not caught by an
     * earlier bucket, and the last test is always true, so every task lands in exactly one bucket.
     */
    fun bucketByDueDate(tasks: List<MyTask>) = bucketBy(tasks, listOf(
            Pair(getResourceString(R.string.overdue), MyTask::isOverDue),
            Pair(getResourceString(R.string.due_today), MyTask::isDueToday),
            Pair(getResourceString(R.string.due_tomorrow), MyTask::isDueTomorrow),
            Pair(getResourceString(R.string.due_this_week), MyTask::isDueInTheRestOfTheWeek),
            Pair(getResourceString(R.string.due_next_week), MyTask::isDueNextWeek),
            Pair(getResourceString(R.string.upcoming)) { t -> !t.isNoDueDate },
            Pair(getResourceString(R.string.no_due_date)) { true }
    ))

    internal fun bucketBy(tasks: List<MyTask>, criteria: List<Pair<String, (MyTask) -> Boolean>>) : List<Pair<String, List<MyTask>>> {
        // Holds one mutable list per criterion, in criteria order, so bucket i matches
        // criteria[i].
        val result = criteria.map { it.first to mutableListOf<MyTask>() }
        for (task in tasks) {
            // Each task goes into the first bucket whose criterion it matches
            for ((i, value) in criteria.withIndex()) {
                if (value.second(task)) {
                    result[i].second.add(task)
                    break
                }
            }
        }
        return result
    }

    /**
     * Reads the bucket titles from the application context, so they follow the device language.
     */
    private fun getResourceString(resourceId: Int): String = Application.getContext().resources.getString(resourceId)

}
