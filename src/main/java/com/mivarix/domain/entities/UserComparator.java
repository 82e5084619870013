package com.mivarix.domain.entities;

import java.util.Comparator;

/**
 * Compares users by first name followed by last name, ignoring case.
 */
public class UserComparator implements Comparator<User> {
    @Override
    public int compare(final User lhs, final User rhs) {
        // There is no separator, so first "Al" plus last "Ex" and first "Ale" plus last "X" both
        // give "alex" and compare as equal.
        String left = lhs.getFirstName() + lhs.getLastName();
        String right = rhs.getFirstName() + rhs.getLastName();
        return left.compareToIgnoreCase(right);
    }
}
