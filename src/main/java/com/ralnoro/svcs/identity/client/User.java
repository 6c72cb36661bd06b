/*
 * Holds a user's contact lists, title and active and locked flags on top of the shared Identity
 * fields, as a plain serializable value. Setters store the caller's lists by reference, so later
 * changes to those lists show through the getters. equals and hashCode use the same fields, so
 * equal users hash alike.
 */
package com.ralnoro.svcs.identity.client;

import java.io.Serializable;
import java.util.List;

/**
 * This class represents a user.  This class is directly serializable.
 * This class is mutable and not thread safe.
 */
public class User extends Identity implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> emailAddresses;
    private List<String> phoneNumbers;
    private List<String> smsAddresses;
    private String title;
    /**
     * The no-argument and two-argument constructors leave a user active and unlocked. No setter
     * exists for either flag, so only the full constructor can change them.
     */
    private boolean active = true;
    private boolean locked = false; 
    
    public User() {
    }
    
    public User(String userid, String displayName) {
        super(userid, displayName);
    }
    
    public User(String id, String displayName, 
                List<String> emailAddresses, List<String> phoneNumbers, List<String> smsAddresses, String title, 
                boolean active, boolean locked) {
        super(id, displayName);
        this.emailAddresses = emailAddresses;
        this.phoneNumbers = phoneNumbers;
        this.smsAddresses = smsAddresses;
        this.title = title;
        this.active = active;
        this.locked = locked;
    }

    public void setEmailAddresses(List<String> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    public List<String> getEmailAddresses() {
        return emailAddresses;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setSmsAddresses(List<String> smsAddresses) {
        this.smsAddresses = smsAddresses;
    }

    public List<String> getSmsAddresses() {
        return smsAddresses;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
    
    public boolean isActive() {
        return active;
    }
    
    public boolean isLocked() {
        return locked;
    }
    
    @Override
    public boolean equals(final Object that) {
        // Identity's own equality is checked first; only after it passes are the User-specific
        // fields compared.
        if (!super.equals(that)) { return false; }
        
        User thatUser = (User)that;

        // Each field is compared null-safely: two nulls match, while a null and an empty list do
        // not.
        if (emailAddresses != null ? !emailAddresses.equals(thatUser.emailAddresses) : thatUser.emailAddresses != null) {
            return false;
        }

        if (phoneNumbers != null ? !phoneNumbers.equals(thatUser.phoneNumbers) : thatUser.phoneNumbers != null) {
            return false;
        }

        if (smsAddresses != null ? !smsAddresses.equals(thatUser.smsAddresses) : thatUser.smsAddresses != null) {
            return false;
        }

        if (title != null ? !title.equals(thatUser.title) : thatUser.title != null) {
            return false;
        }

        if (active != thatUser.active) {
            return false;
        }

        if (locked != thatUser.locked) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null as 0. For example,
        // a superclass hash of 1 with all lists and the title null, active and not locked gives
        // 923521 after the four null steps, then 28629152, then 887503712.
        int hc = super.hashCode();
        
        int p = 31;
        hc = p * hc + ( emailAddresses == null ? 0 : emailAddresses.hashCode() );
        hc = p * hc + ( phoneNumbers == null ? 0 : phoneNumbers.hashCode() );
        hc = p * hc + ( smsAddresses == null ? 0 : smsAddresses.hashCode() );
        hc = p * hc + ( title == null ? 0 : title.hashCode() );
        hc = p * hc + (active ? 1 : 0);
        hc = p * hc + (locked ? 1 : 0);
        
        return hc;
    }
}
