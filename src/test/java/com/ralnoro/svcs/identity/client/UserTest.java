/*
 * Checks User's equality, hash code and Java serialization round trip. The tests compare a fully
 * filled user from full() against users that differ in one argument. They also check that a User
 * and a Group with the same id and name stay unequal, which rests on Identity.equals comparing
 * classes.
 */
package com.ralnoro.svcs.identity.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class UserTest {

    private static final List<String> MAIL = Arrays.asList("jane@example.org", "jd@example.org");
    private static final List<String> PHONE = Arrays.asList("555-0100");
    private static final List<String> SMS = Arrays.asList("555-0101");

    /**
     * Returns a new instance on each call, so the assertions compare two distinct objects rather
     * than one reference.
     */
    private static User full() {
        return new User("jdoe", "Jane Doe", MAIL, PHONE, SMS, "Engineer", false, true);
    }

    @Test
    public void equalUsersAreEqualAndHashAlike() {
        assertEquals(full(), full());
        assertEquals(full().hashCode(), full().hashCode());
        // Expects the two-argument constructor to match null lists, a null title, and true then
        // false for the two flags.
        assertEquals(new User("jdoe", "Jane Doe"), new User("jdoe", "Jane Doe", null, null, null, null, true, false));
    }

    @Test
    public void eachComparedFieldTellsUsersApart() {
        // Each entry changes one argument of full(). The reversed mail list shows that list order
        // counts, and null or empty lists differ from filled ones.
        User[] others = {
            new User("other", "Jane Doe", MAIL, PHONE, SMS, "Engineer", false, true),
            new User("jdoe", "Other", MAIL, PHONE, SMS, "Engineer", false, true),
            new User("jdoe", "Jane Doe", Arrays.asList("jd@example.org", "jane@example.org"), PHONE, SMS, "Engineer", false, true),
            new User("jdoe", "Jane Doe", null, PHONE, SMS, "Engineer", false, true),
            new User("jdoe", "Jane Doe", MAIL, Collections.<String>emptyList(), SMS, "Engineer", false, true),
            new User("jdoe", "Jane Doe", MAIL, PHONE, null, "Engineer", false, true),
            new User("jdoe", "Jane Doe", MAIL, PHONE, SMS, null, false, true),
            new User("jdoe", "Jane Doe", MAIL, PHONE, SMS, "Engineer", true, true),
            new User("jdoe", "Jane Doe", MAIL, PHONE, SMS, "Engineer", false, false),
        };
        // Both directions are asserted so that an equals which holds only one way still fails.
        for (User other : others) {
            assertNotEquals(full(), other);
            assertNotEquals(other, full());
        }
        assertNotEquals(new User(), new User(null, null, null, null, Collections.<String>emptyList(), null, true, false));
        // Identity.equals checks for null before casting, so this returns false instead of
        // throwing.
        assertFalse(full().equals(null));
    }

    @Test
    public void userAndGroupWithSameIdAndNameAreUnequalBothWays() {
        User user = new User("staff", "Staff");
        Group group = new Group("staff", "Staff");
        // Identity.equals compares getClass(), so a matching id and name are not enough.
        assertFalse(user.equals(group));
        assertFalse(group.equals(user));
    }

    @Test
    public void serializedUserComesBackEqual() throws Exception {
        User original = full();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes it before toByteArray reads the bytes.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(original);
        }
        // readObject builds a new object, so assertEquals checks value equality rather than
        // identity.
        User copy = (User) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(original, copy);
        assertEquals("jdoe", copy.getId());
        assertEquals("Jane Doe", copy.getDisplayName());
    }
}
