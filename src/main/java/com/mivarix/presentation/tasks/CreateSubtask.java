/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.mivarix.presentation.tasks;

class CreateSubtask {
}
