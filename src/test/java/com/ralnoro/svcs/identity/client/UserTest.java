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

    private static User user(String id, String displayName, List<String> emailAddresses, List<String> phoneNumbers,
                             List<String> smsAddresses, String title, boolean active, boolean locked) {
        return new User(id, displayName, emailAddresses, phoneNumbers, smsAddresses, title, active, locked);
    }

    private static User full() {
        return user("jdoe", "Jane Doe", Arrays.asList("jane@example.org", "jd@example.org"),
                Arrays.asList("555-0100"), Arrays.asList("555-0101"), "Engineer", false, true);
    }

    @Test
    public void equalUsersAreEqualAndHashAlike() {
        assertEquals(full(), full());
        assertEquals(full().hashCode(), full().hashCode());
        assertEquals(new User("jdoe", "Jane Doe"), user("jdoe", "Jane Doe", null, null, null, null, true, false));
    }

    @Test
    public void eachComparedFieldTellsUsersApart() {
        List<String> mail = Arrays.asList("jane@example.org", "jd@example.org");
        List<String> phone = Arrays.asList("555-0100");
        List<String> sms = Arrays.asList("555-0101");
        User[] others = {
            user("other", "Jane Doe", mail, phone, sms, "Engineer", false, true),
            user("jdoe", "Other", mail, phone, sms, "Engineer", false, true),
            user("jdoe", "Jane Doe", Arrays.asList("jd@example.org", "jane@example.org"), phone, sms, "Engineer", false, true),
            user("jdoe", "Jane Doe", null, phone, sms, "Engineer", false, true),
            user("jdoe", "Jane Doe", mail, Collections.<String>emptyList(), sms, "Engineer", false, true),
            user("jdoe", "Jane Doe", mail, phone, null, "Engineer", false, true),
            user("jdoe", "Jane Doe", mail, phone, sms, null, false, true),
            user("jdoe", "Jane Doe", mail, phone, sms, "Engineer", true, true),
            user("jdoe", "Jane Doe", mail, phone, sms, "Engineer", false, false),
        };
        for (User other : others) {
            assertNotEquals(full(), other);
            assertNotEquals(other, full());
        }
        assertNotEquals(new User(), user(null, null, null, null, Collections.<String>emptyList(), null, true, false));
        assertFalse(full().equals(null));
    }

    @Test
    public void userAndGroupWithSameIdAndNameAreUnequalBothWays() {
        User user = new User("staff", "Staff");
        Group group = new Group("staff", "Staff");
        assertFalse(user.equals(group));
        assertFalse(group.equals(user));
    }

    @Test
    public void serializedUserComesBackEqual() throws Exception {
        User original = full();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(original);
        }
        User copy = (User) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(original, copy);
        assertEquals("jdoe", copy.getId());
        assertEquals("Jane Doe", copy.getDisplayName());
    }
}
