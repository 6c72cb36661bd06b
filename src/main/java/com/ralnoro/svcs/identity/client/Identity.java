package com.ralnoro.svcs.identity.client;

import java.io.Serializable;

/**
 * The common base of users and groups: an id and a display name.
 */
public class Identity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String displayName;

    public Identity() {
    }

    public Identity(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean equals(final Object that) {
        // False for null and for any object of another class, so subclasses may cast after calling this.
        if (that == null || getClass() != that.getClass()) { return false; }

        Identity thatIdentity = (Identity)that;

        if (id != null ? !id.equals(thatIdentity.id) : thatIdentity.id != null) {
            return false;
        }

        if (displayName != null ? !displayName.equals(thatIdentity.displayName) : thatIdentity.displayName != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hc = 0;

        int p = 31;
        hc = p * hc + ( id == null ? 0 : id.hashCode() );
        hc = p * hc + ( displayName == null ? 0 : displayName.hashCode() );

        return hc;
    }
}
