// Stand-in for the identity server, which can't be had here: it keeps users, groups and
// memberships in memory and answers the IdentityInformationService calls from them.
package identityserver;

import com.ralnoro.svcs.identity.client.Group;
import com.ralnoro.svcs.identity.client.Identity;
import com.ralnoro.svcs.identity.client.IdentityInformationService;
import com.ralnoro.svcs.identity.client.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Users, groups and each group's member ids live in insertion-ordered maps filled by addUser and
 * addGroup, and every query reads them back in that order; member ids with no added user are left
 * out of results, and searches match a case-insensitive substring of the id or display name.
 */
public class InMemoryIdentityServer implements IdentityInformationService {

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, Set<String>> members = new LinkedHashMap<>();

    public void addUser(User user) {
        users.put(user.getId(), user);
    }

    public void addGroup(Group group, String... userids) {
        groups.put(group.getId(), group);
        members.put(group.getId(), new LinkedHashSet<>(Arrays.asList(userids)));
    }

    public User getUser(String userid) {
        return users.get(userid);
    }

    public Set<User> getUsers(Set<String> userids) {
        return userids.stream().filter(users::containsKey).map(users::get)
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    public Set<User> getAllUsers() {
        return new LinkedHashSet<>(users.values());
    }

    public Group getGroup(String groupid) {
        return groups.get(groupid);
    }

    public Set<Group> getAllGroups() {
        return new LinkedHashSet<>(groups.values());
    }

    public Set<User> getGroupMembership(String groupid) {
        return getUsers(members.getOrDefault(groupid, new LinkedHashSet<>()));
    }

    public boolean userExists(String userid) {
        return users.containsKey(userid);
    }

    public boolean groupExists(String groupid) {
        return groups.containsKey(groupid);
    }

    public Set<Group> getGroupsForUser(String userid) {
        return groups.values().stream().filter(group -> members.get(group.getId()).contains(userid))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    public Set<Identity> searchIdentities(String filter) {
        Set<Identity> found = new LinkedHashSet<>(searchUsers(filter));
        found.addAll(searchGroups(filter));
        return found;
    }

    public Set<User> searchUsers(String filter) {
        return search(users.values(), filter);
    }

    public Set<Group> searchGroups(String filter) {
        return search(groups.values(), filter);
    }

    private static <T extends Identity> Set<T> search(Collection<T> identities, String filter) {
        String lower = filter.toLowerCase();
        return identities.stream()
                .filter(identity -> contains(identity.getId(), lower) || contains(identity.getDisplayName(), lower))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private static boolean contains(String text, String lowerFilter) {
        return text != null && text.toLowerCase().contains(lowerFilter);
    }
}
