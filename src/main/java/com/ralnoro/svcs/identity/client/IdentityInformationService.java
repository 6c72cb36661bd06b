package com.ralnoro.svcs.identity.client;

import java.util.Set;

/**
 * An interface for interacting with the identity service.
 */
public interface IdentityInformationService {

    /**
     * Returns the user with the specified id or null if not found.
     *
     * @param userid The userid to retrieve.
     * @return The corresponding user object.
     */
    public abstract User getUser(final String userid);

    /**
     * Returns a set containing the users with a userid in the set specified
     * or an empty set if no additional information found.
     *
     * @param userids The userids to retrieve.
     * @return The set of corresponding user objects.
     */
    public abstract Set<User> getUsers(final Set<String> userids);

    /**
     * Returns the set of all the users in the identity server.
     *
     * @return The set of users.
     */
    public abstract Set<User> getAllUsers();

    /**
     * Returns the group with the specified groupid or null if not found.
     *
     * @param groupid The id of the group to retrieve.
     * @return The corresponding group object.
     */
    public abstract Group getGroup(final String groupid);

    /**
     * Returns the set of groups in the identity server.
     *
     * @return The set of groups.
     */
    public abstract Set<Group> getAllGroups();

    /**
     * Returns the set of users that are a member of the group specified.
     *
     * @param groupid The id of the group for which to retrieve the membership.
     * @return The set of users.
     */
    public abstract Set<User> getGroupMembership(final String groupid);

    /**
     * Returns true if a user exists in the identity server.
     *
     * @param userid The user id being queried.
     * @return True if the user exists.
     */
    public abstract boolean userExists(final String userid);

    /**
     * Returns true if a group exists in the identity server.
     *
     * @param groupid The group id being queried.
     * @return True if the group exists.
     */
    public abstract boolean groupExists(final String groupid);

    /**
     * Returns a Set containing the groups a user is a member of.
     *
     * @param userid The id of the user to check.
     * @return The set of groups.
     */
    public abstract Set<Group> getGroupsForUser(String userid);

    /**
     * Returns a set of Identity objects matching the search string
     *
     * @param filter A filter to find users and groups to be be returned
     * @return The set of matching users, groups, or both.
     */
    public abstract Set<Identity> searchIdentities(final String filter);

    /**
     * Returns a set of User objects matching the search string
     *
     * @param filter A filter to find users to be be returned
     * @return The set of matching users.
     */
     public abstract Set<User> searchUsers(final String filter);

    /**
     * Returns a set of Group objects matching the search string
     *
     * @param filter A filter to find groups to be be returned
     * @return The set of matching groups.
     */
    public abstract Set<Group> searchGroups(final String filter);


}
