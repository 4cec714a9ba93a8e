package unnamed;

/** Requests of the user profile service (4); the server's replies and pushes come back in SettingsMessage. Field numbers chosen here (101-125, clear of SettingsMessage's): 101 friendsFeedSubscribeRequest ... 125 platformAccountLinkConfirmRequest, in the order of F below. */
public final class ServiceMessage extends WireMessage {
    public boolean hasFriendsFeedSubscribeRequest;
    public EmptyMessage friendsFeedSubscribeRequest;
    public boolean hasFriendsFeedUnsubscribeRequest;
    public EmptyMessage friendsFeedUnsubscribeRequest;
    public boolean hasFriendsFeedMarkReadRequest;
    public LongValueMessage friendsFeedMarkReadRequest;
    public boolean hasUserProfileRequest;
    public LongStringMessage userProfileRequest;
    public boolean hasUserAccountRestoreRequest;
    public LongStringMessage userAccountRestoreRequest;
    public boolean hasSloganChangeRequest;
    public StringValueMessage sloganChangeRequest;
    public boolean hasLocalityChangeRequest;
    public StringValueMessage localityChangeRequest;
    public boolean hasPrivacySettingsSaveRequest;
    public PrivacySettingsSaveRequest privacySettingsSaveRequest;
    public boolean hasPushTokenRequest;
    public NickAvailabilityRequest pushTokenRequest;
    public boolean hasGenderChangeRequest;
    public EnumValueMessage genderChangeRequest;
    public boolean hasBirthdayChangeRequest;
    public LongValueMessage birthdayChangeRequest;
    public boolean hasAppReviewRequest;
    public LocationChangeRequest appReviewRequest;
    public boolean hasComplaintStatusRequest;
    public EmptyMessage complaintStatusRequest;
    public boolean hasComplaintRequest;
    public CloudReportRequest complaintRequest;
    public boolean hasLocaleChangeRequest;
    public StringValueMessage localeChangeRequest;
    public boolean hasUserAccountDeleteRequest;
    public EmptyMessage userAccountDeleteRequest;
    public boolean hasNicknameChangeRequest;
    public StringValueMessage nicknameChangeRequest;
    public boolean hasTimeZoneChangeRequest;
    public IntValueMessage timeZoneChangeRequest;
    public boolean hasInfoCenterReadRequest;
    public LongValueMessage infoCenterReadRequest;
    public boolean hasFindUsersByNickRequest;
    public FindUserRequest findUsersByNickRequest;
    public boolean hasFindUsersBySocialIdRequest;
    public FindUsersBySocialIdRequest findUsersBySocialIdRequest;
    public boolean hasPlatformAccountLinksRequest;
    public EmptyMessage platformAccountLinksRequest;
    public boolean hasPlatformAccountLinkResetRequest;
    public EnumValueMessage platformAccountLinkResetRequest;
    public boolean hasPlatformAccountLinkCreateRequest;
    public PlatformAccountLinkCreateRequest platformAccountLinkCreateRequest;
    public boolean hasPlatformAccountLinkConfirmRequest;
    public PlatformAccountLinkConfirmRequest platformAccountLinkConfirmRequest;

    private static final String[] F = fieldsFrom101(new String[] {"friendsFeedSubscribeRequest", "friendsFeedUnsubscribeRequest", "friendsFeedMarkReadRequest", "userProfileRequest", "userAccountRestoreRequest", "sloganChangeRequest", "localityChangeRequest", "privacySettingsSaveRequest", "pushTokenRequest", "genderChangeRequest", "birthdayChangeRequest", "appReviewRequest", "complaintStatusRequest", "complaintRequest", "localeChangeRequest", "userAccountDeleteRequest", "nicknameChangeRequest", "timeZoneChangeRequest", "infoCenterReadRequest", "findUsersByNickRequest", "findUsersBySocialIdRequest", "platformAccountLinksRequest", "platformAccountLinkResetRequest", "platformAccountLinkCreateRequest", "platformAccountLinkConfirmRequest"});

    private static String[] fieldsFrom101(String[] names) {
        String[] f = new String[100 + names.length];
        System.arraycopy(names, 0, f, 100, names.length);
        return f;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
