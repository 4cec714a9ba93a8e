package unnamed;

/** Which club event subscription a MemberNotificationRequest stops (ClubsServiceImpl's unsubscribe calls). */
public enum ClubNotificationType {
    MEMBERS,
    TABLES,
    ACTIVE_TOURNAMENTS,
    NEWS
}
