/*
 * Callback receiving a resolved nickname together with its numeric id.
 */
package unnamed;

public interface UserResolveCallback
{
    void onUserResolved(long nickId, String nickname);
}
