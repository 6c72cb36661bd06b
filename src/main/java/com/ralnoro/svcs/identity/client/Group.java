/*
 * Group adds nothing to Identity's id and display name, and equality compares class, id and name.
 */
package com.ralnoro.svcs.identity.client;

import java.io.Serializable;

/**
 * This class represents a group.
 */
public class Group extends Identity implements Serializable {

    private static final long serialVersionUID = 1L;

    public Group(String groupid, String displayName) {
        super(groupid, displayName);
    }
}
