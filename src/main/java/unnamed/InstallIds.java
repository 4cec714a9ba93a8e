/*
 * Immutable value holding three installation identifiers, only the first of which is required.
 * equals and hashCode compare all three, treating a null optional field as equal only to another
 * null; toString prints all three.
 */
package unnamed;

public final class InstallIds
{
    public final String crashlyticsInstallId;

    public final String firebaseAuthToken;

    public final String firebaseInstallationId;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthToken)
    {
        // A null required id goes to Diagnostics.fail; if that returns, throw null raises a
        // NullPointerException, so no instance is ever built with it null.
        if (crashlyticsInstallId == null) {
            Diagnostics.fail("Null crashlyticsInstallId");
            throw null;
        } else
        {
            this.crashlyticsInstallId = crashlyticsInstallId;
            this.firebaseInstallationId = firebaseInstallationId;
            this.firebaseAuthToken = firebaseAuthToken;
            return;
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof InstallIds)
        {
            InstallIds other = (InstallIds) obj;
            // The required id is compared directly; the two optional ids match when both are null
            // or equal.
            if (crashlyticsInstallId.equals(other.crashlyticsInstallId) && ((firebaseInstallationId != null ? firebaseInstallationId.equals(other.firebaseInstallationId) : other.firebaseInstallationId == null) && 
                    (firebaseAuthToken != null ? firebaseAuthToken.equals(other.firebaseAuthToken) : other.firebaseAuthToken == null)))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // 0xf4243 is 1000003, the same constant used as the multiplier, so this follows the same
        // fold-and-multiply pattern as the other value classes.
        int hashCode0 = (crashlyticsInstallId.hashCode() ^ 0xf4243) * 1000003;
        int hashCode1 = firebaseInstallationId != null ? firebaseInstallationId.hashCode() : 0;
        int hashCode2 = firebaseAuthToken != null ? firebaseAuthToken.hashCode() : 0;
        return (hashCode0 ^ hashCode1) * 1000003 ^ hashCode2;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("InstallIds{crashlyticsInstallId=");
        builder.append(crashlyticsInstallId);
        builder.append(", firebaseInstallationId=");
        builder.append(firebaseInstallationId);
        // The label printed here reads firebaseAuthenticationToken, not the field's name.
        builder.append(", firebaseAuthenticationToken=");
        return StringUtils.appendAndBuild(builder, firebaseAuthToken, "}");
    }
}
