/*
 * Holds the own VIP status: server levels, points and balance, plus the privilegeLevel, maxLevel
 * and expiryDate worked out from them.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public final class VipStatusInfo {
    public int vipLevel, renewalLevel, vipPoints;
    public Date expiryDate;
    public long pointsBalance;
    public List<VipLevelInfo> levels;

    int privilegeLevel, maxLevel;
}
