/*
 * Builds an in-memory server holding three users and one group "eng" whose members are jdoe and
 * bsmith. It then calls each query through the IdentityInformationService interface and prints one
 * line per call. Collections of identities are printed as sorted ids, so the output does not
 * depend on set order.
 */
import com.ralnoro.svcs.identity.client.Group;
import com.ralnoro.svcs.identity.client.Identity;
import com.ralnoro.svcs.identity.client.IdentityInformationService;
import com.ralnoro.svcs.identity.client.User;
import identityserver.InMemoryIdentityServer;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.stream.Collectors;

/** A caller of the library, run against the in-memory stand-in for the identity server. */
public class Example {

    public static void main(String[] args) {
        InMemoryIdentityServer server = new InMemoryIdentityServer();
        server.addUser(new User("jdoe", "Jane Doe", Arrays.asList("jane@example.org", "jd@example.org"),
                Arrays.asList("555-0100"), null, "Engineer", true, false));
        server.addUser(new User("bsmith", "Bob Smith"));
        server.addUser(new User("cjones", "Carol Jones"));
        server.addGroup(new Group("eng", "Engineering"), "jdoe", "bsmith");

        IdentityInformationService service = server;
        User jane = service.getUser("jdoe");
        show("getUser(jdoe)", jane.getDisplayName() + ", " + jane.getTitle() + ", " + jane.getEmailAddresses());
        // The server's map lookup finds no "nobody", so this prints null.
        show("getUser(nobody)", service.getUser("nobody"));
        // The unknown id is skipped rather than giving null, so this prints [cjones, jdoe].
        show("getUsers(jdoe, cjones, nobody)", ids(service.getUsers(new HashSet<>(Arrays.asList("jdoe", "cjones", "nobody")))));
        show("getAllUsers", ids(service.getAllUsers()));
        // A missing group would return null here, and getDisplayName would then throw.
        show("getGroup(eng)", service.getGroup("eng").getDisplayName());
        show("getAllGroups", ids(service.getAllGroups()));
        show("getGroupMembership(eng)", ids(service.getGroupMembership("eng")));
        show("userExists(cjones)", service.userExists("cjones"));
        show("groupExists(sales)", service.groupExists("sales"));
        show("getGroupsForUser(bsmith)", ids(service.getGroupsForUser("bsmith")));
        // The filter is lowercased to "ne", which matches "Jane Doe", "cjones" and "engineering",
        // giving [cjones, eng, jdoe].
        show("searchIdentities(NE)", ids(service.searchIdentities("NE")));
        show("searchUsers(smith)", ids(service.searchUsers("smith")));
        show("searchGroups(ring)", ids(service.searchGroups("ring")));
    }

    private static void show(String call, Object result) {
        System.out.println(call + ": " + result);
    }

    private static String ids(Collection<? extends Identity> identities) {
        // Ids are sorted by natural String order before they are joined, as in "[bsmith, jdoe]".
        return identities.stream().map(Identity::getId).sorted().collect(Collectors.joining(", ", "[", "]"));
    }
}
