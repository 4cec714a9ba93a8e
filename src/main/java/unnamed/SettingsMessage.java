/*
 * Holds a protobuf-micro message in which every field is an optional nested message, stored as a
 * public object reference paired with a public has flag. getSerializedSize checks the flags in
 * ascending field-number order and adds each set field's encoded size into cachedSize, which
 * getCachedSize reuses. writeTo checks the same flags in the same order and writes each set field
 * under its number. mergeFrom reads tags until the input ends, builds a fresh nested object for
 * each recognised tag, reads its body into it and sets the matching flag. All three paths decide
 * presence by the has flags alone, so a field counts only when its flag is true.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The field numbers in use are 1, 2, 5 to 19 and 26 to 86, which makes 78 fields. Several message
 * types back more than one field: StringArgRequest sits at 5, 7, 13, 32 and 80, and ClubIdRequest
 * at 18, 28, 36 and 42. On the wire, the field number tells these apart, not the type.
 */
public final class SettingsMessage extends MessageMicro {
  /**
   * Presence rule for every pair below: the has flag decides whether the field is sized and
   * written, not a null check on the object. Assigning payload without setting hasPayload leaves
   * it out of the output, and clearing the flag leaves it out even while the object is still set.
   */
  public boolean hasPayload;
  /**
   * Written as field 1 and read back from tag 10, which is 1 * 8 + 2; wire type 2
   * (length-delimited) is the one every field in this class uses.
   */
  public JoinClubRequest payload = null;
  public boolean hasSender;
  /**
   * Field 2, read from tag 18 (2 * 8 + 2).
   */
  public GetUserProfileResponse sender = null;
  public boolean hasCounter;
  /**
   * Field 5, tag 42. Numbers 3 and 4 have no field, so their length-delimited tags 26 and 34 reach
   * the default branch when reading.
   */
  public StringArgRequest counter = null;
  public boolean hasDeviceInfo;
  public DeviceInfo deviceInfo = null;
  public boolean hasSequence;
  public StringArgRequest sequence = null;
  public boolean hasLocale;
  public NicknameChangeResponse locale = null;
  public boolean hasAttachments;
  public TableCreationParametersRequest attachments = null;
  public boolean hasChannel;
  public FeecbackResponse channel = null;
  public boolean hasLocation;
  public SocialIdsSearchRequest location = null;
  public boolean hasSession;
  public SocialIdsSearchResponse session = null;
  public boolean hasFlags;
  public StringArgRequest flags = null;
  public boolean hasAccount;
  public UserSloganResponse account = null;
  public boolean hasStatus;
  public NickSearchRequest status = null;
  public boolean hasMetadata;
  /**
   * Field 16 is the first field whose tag, 130, needs two varint bytes; fields 1 to 15 fit their
   * tag in a single byte.
   */
  public OperationResultMessage metadata = null;
  public boolean hasDeviceId;
  public DeviceIdInfo deviceId = null;
  public boolean hasContact;
  public ClubIdRequest contact = null;
  public boolean hasRegion;
  public InfoCenterChangeResponse region = null;
  public boolean hasTags;
  /**
   * Field 26, tag 210. Numbers 20 to 25 have no field, so data under those numbers is passed to
   * parseUnknownField on read.
   */
  public SimpleRequest tags = null;
  public boolean hasLabels;
  public CallMeResponse labels = null;
  public boolean hasPreferences;
  public ClubIdRequest preferences = null;
  public boolean hasSchedule;
  public GetUserTimeZoneOffsetResponse schedule = null;
  public boolean hasSummary;
  public UserFeedUpdateResponse summary = null;
  public boolean hasThumbnail;
  public SimpleRequest thumbnail = null;
  public boolean hasRank;
  public StringArgRequest rank = null;
  public boolean hasOrigin;
  public LocalityChangeResponse origin = null;
  public boolean hasOwner;
  public TaggedMessage owner = null;
  public boolean hasExtras;
  public PrivacySettingsSaveResponse extras = null;
  public boolean hasEditor;
  public ClubIdRequest editor = null;
  public boolean hasCursor;
  public CursorInfo cursor = null;
  public boolean hasQuota;
  public GuestAuthRequest quota = null;
  public boolean hasBundle;
  public PushTokenResponse bundle = null;
  public boolean hasFingerprint;
  /**
   * fingerprint, edge and mesh share the OneofMessage type at fields 40, 78 and 84. In mergeFrom,
   * only mesh is built through a two-argument constructor.
   */
  public OneofMessage fingerprint = null;
  public boolean hasTicket;
  public GenderChangeResponse ticket = null;
  public boolean hasProfile;
  public ClubIdRequest profile = null;
  public boolean hasReceipt;
  public BirthdayChangeResponse receipt = null;
  public boolean hasCoupon;
  public AppReviewRequest coupon = null;
  public boolean hasBadge;
  public SendAppReviewResponse badge = null;
  public boolean hasSignature;
  public PasswordRemindRequest signature = null;
  public boolean hasToken;
  public TokenInfo token = null;
  public boolean hasAvatar;
  public SimpleRequest avatar = null;
  public boolean hasAnchor;
  public LocationChangeResponse anchor = null;
  public boolean hasBanner;
  public BannerInfo banner = null;
  public boolean hasNotice;
  public CloudReportResponse notice = null;
  public boolean hasHistory;
  public TableCreationParametersRequest history = null;
  public boolean hasRules;
  /**
   * Field 53, read from tag 426 (53 * 8 + 2).
   */
  public RuleList rules = null;
  public boolean hasRoute;
  public FinishedTournamentsRequest route = null;
  public boolean hasSegment;
  public SocialIdsSearchRequest segment = null;
  public boolean hasBookmarks;
  public TableCreationParametersRequest bookmarks = null;
  public boolean hasStamp;
  public StampInfo stamp = null;
  public boolean hasFragment;
  public SimpleRequest fragment = null;
  public boolean hasMark;
  public CaptchaRequest mark = null;
  public boolean hasLayout;
  public LayoutInfo layout = null;
  public boolean hasWidget;
  public SimpleRequest widget = null;
  public boolean hasTheme;
  public UserAccountDeleteResponse theme = null;
  public boolean hasShape;
  public JoinClubRequest shape = null;
  public boolean hasPattern;
  public UserAccountRestoreResponse pattern = null;
  public boolean hasPalette;
  public SimpleRequest palette = null;
  public boolean hasGradient;
  public GradientInfo gradient = null;
  public boolean hasFrames;
  public TableCreationParametersRequest frames = null;
  public boolean hasClips;
  public TableCreationParametersRequest clips = null;
  public boolean hasSheet;
  public LayoutInfo sheet = null;
  public boolean hasScenes;
  public TableCreationParametersRequest scenes = null;
  public boolean hasCapsule;
  public CapsuleInfo capsule = null;
  public boolean hasRibbon;
  public SimpleRequest ribbon = null;
  public boolean hasVector;
  public PlatformAccountLinksResponse vector = null;
  public boolean hasMatrix;
  public StringPairMessage matrix = null;
  public boolean hasCluster;
  public ClusterInfo cluster = null;
  public boolean hasVertex;
  public PlatformLinkConfirmRequest vertex = null;
  public boolean hasFacet;
  public PlatformLinkConfirmResponse facet = null;
  public boolean hasEdge;
  public OneofMessage edge = null;
  public boolean hasNode;
  public NodeInfo node = null;
  public boolean hasGraph;
  public StringArgRequest graph = null;
  public boolean hasIndex;
  public IndexInfo index = null;
  public boolean hasSlot;
  public ChipsRefillInfo slot = null;
  public boolean hasLattice;
  /**
   * Field 83, tag 666; no other field in this class uses the Header type.
   */
  public Header lattice = null;
  public boolean hasMesh;
  public OneofMessage mesh = null;
  // Fields 85 and 86 (friends feed subscribe / mark-read replies): numbers chosen here for UserProfileRequest's requests.
  public boolean hasFeedSubscribe;
  /**
   * Field 85, read from tag 682 (85 * 8 + 2).
   */
  public FriendsFeedSubscribeResponse feedSubscribe = null;
  public boolean hasFeedMarkRead;
  /**
   * Field 86, read from tag 690. It is the highest number here, and its tag still fits in two
   * varint bytes, as does any tag below 16384.
   */
  public OptionalMessageProto feedMarkRead = null;
  /**
   * Holds the byte count from the last getSerializedSize call, with -1 meaning no size has been
   * computed yet. Nothing in this class resets it when a field or has flag changes. After edits, a
   * caller must call getSerializedSize again to get a current value.
   */
  public int cachedSize = -1;

  /**
   * Computes the size once on first use and then returns the stored value on later calls, without
   * checking the fields again.
   */
  @Override
  public final int getCachedSize()
  {
    // A negative value can only be the -1 starting value, since a sum of encoded sizes is never
    // negative. The call fills cachedSize as a side effect, so its return value is not needed
    // here.
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }

  /**
   * For each set field, adds the tag size, the varint length prefix and the nested body size; with
   * no flag set the result is 0. Example: if only payload is set with a 20-byte body, size is 1 +
   * 1 + 20 = 22. A 200-byte body needs a two-byte prefix because 200 is at least 128, giving 1 + 2
   * + 200 = 203.
   */
  @Override
  public final int getSerializedSize()
  {
    int size = 0;
    if (hasPayload) {
      // The 0 + makes this a plain assignment. payload is the first field checked, so size is
      // still 0 at this point either way.
      size = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.payload);
    }
    if (hasSender) {
      size += CodedOutputStreamMicro.computeMessageSize(2, this.sender);
    }
    if (hasCounter) {
      // writeTo must cover the same flags with the same field numbers as this method. Otherwise
      // the size computed here would not match the number of bytes written there.
      size += CodedOutputStreamMicro.computeMessageSize(5, this.counter);
    }
    if (hasDeviceInfo) {
      size += CodedOutputStreamMicro.computeMessageSize(6, this.deviceInfo);
    }
    if (hasSequence) {
      size += CodedOutputStreamMicro.computeMessageSize(7, this.sequence);
    }
    if (hasLocale) {
      size += CodedOutputStreamMicro.computeMessageSize(8, this.locale);
    }
    if (hasAttachments) {
      size += CodedOutputStreamMicro.computeMessageSize(9, this.attachments);
    }
    if (hasChannel) {
      size += CodedOutputStreamMicro.computeMessageSize(10, this.channel);
    }
    if (hasLocation) {
      size += CodedOutputStreamMicro.computeMessageSize(11, this.location);
    }
    if (hasSession) {
      size += CodedOutputStreamMicro.computeMessageSize(12, this.session);
    }
    if (hasFlags) {
      size += CodedOutputStreamMicro.computeMessageSize(13, this.flags);
    }
    if (hasAccount) {
      size += CodedOutputStreamMicro.computeMessageSize(14, this.account);
    }
    if (hasStatus) {
      size += CodedOutputStreamMicro.computeMessageSize(15, this.status);
    }
    if (hasMetadata) {
      // Fields from 16 up cost two tag bytes, so a 20-byte metadata body adds 2 + 1 + 20 = 23.
      size += CodedOutputStreamMicro.computeMessageSize(16, this.metadata);
    }
    if (hasDeviceId) {
      size += CodedOutputStreamMicro.computeMessageSize(17, this.deviceId);
    }
    if (hasContact) {
      size += CodedOutputStreamMicro.computeMessageSize(18, this.contact);
    }
    if (hasRegion) {
      size += CodedOutputStreamMicro.computeMessageSize(19, this.region);
    }
    if (hasTags) {
      // The jump from 19 to 26 appears alike in the size, write and read paths; no field exists
      // for numbers 20 to 25.
      size += CodedOutputStreamMicro.computeMessageSize(26, this.tags);
    }
    if (hasLabels) {
      size += CodedOutputStreamMicro.computeMessageSize(27, this.labels);
    }
    if (hasPreferences) {
      size += CodedOutputStreamMicro.computeMessageSize(28, this.preferences);
    }
    if (hasSchedule) {
      size += CodedOutputStreamMicro.computeMessageSize(29, this.schedule);
    }
    if (hasSummary) {
      size += CodedOutputStreamMicro.computeMessageSize(30, this.summary);
    }
    if (hasThumbnail) {
      size += CodedOutputStreamMicro.computeMessageSize(31, this.thumbnail);
    }
    if (hasRank) {
      size += CodedOutputStreamMicro.computeMessageSize(32, this.rank);
    }
    if (hasOrigin) {
      size += CodedOutputStreamMicro.computeMessageSize(33, this.origin);
    }
    if (hasOwner) {
      size += CodedOutputStreamMicro.computeMessageSize(34, this.owner);
    }
    if (hasExtras) {
      size += CodedOutputStreamMicro.computeMessageSize(35, this.extras);
    }
    if (hasEditor) {
      size += CodedOutputStreamMicro.computeMessageSize(36, this.editor);
    }
    if (hasCursor) {
      size += CodedOutputStreamMicro.computeMessageSize(37, this.cursor);
    }
    if (hasQuota) {
      size += CodedOutputStreamMicro.computeMessageSize(38, this.quota);
    }
    if (hasBundle) {
      size += CodedOutputStreamMicro.computeMessageSize(39, this.bundle);
    }
    if (hasFingerprint) {
      size += CodedOutputStreamMicro.computeMessageSize(40, this.fingerprint);
    }
    if (hasTicket) {
      size += CodedOutputStreamMicro.computeMessageSize(41, this.ticket);
    }
    if (hasProfile) {
      size += CodedOutputStreamMicro.computeMessageSize(42, this.profile);
    }
    if (hasReceipt) {
      size += CodedOutputStreamMicro.computeMessageSize(43, this.receipt);
    }
    if (hasCoupon) {
      size += CodedOutputStreamMicro.computeMessageSize(44, this.coupon);
    }
    if (hasBadge) {
      size += CodedOutputStreamMicro.computeMessageSize(45, this.badge);
    }
    if (hasSignature) {
      size += CodedOutputStreamMicro.computeMessageSize(46, this.signature);
    }
    if (hasToken) {
      size += CodedOutputStreamMicro.computeMessageSize(47, this.token);
    }
    if (hasAvatar) {
      size += CodedOutputStreamMicro.computeMessageSize(48, this.avatar);
    }
    if (hasAnchor) {
      size += CodedOutputStreamMicro.computeMessageSize(49, this.anchor);
    }
    if (hasBanner) {
      size += CodedOutputStreamMicro.computeMessageSize(50, this.banner);
    }
    if (hasNotice) {
      size += CodedOutputStreamMicro.computeMessageSize(51, this.notice);
    }
    if (hasHistory) {
      size += CodedOutputStreamMicro.computeMessageSize(52, this.history);
    }
    if (hasRules) {
      size += CodedOutputStreamMicro.computeMessageSize(53, this.rules);
    }
    if (hasRoute) {
      size += CodedOutputStreamMicro.computeMessageSize(54, this.route);
    }
    if (hasSegment) {
      size += CodedOutputStreamMicro.computeMessageSize(55, this.segment);
    }
    if (hasBookmarks) {
      size += CodedOutputStreamMicro.computeMessageSize(56, this.bookmarks);
    }
    if (hasStamp) {
      size += CodedOutputStreamMicro.computeMessageSize(57, this.stamp);
    }
    if (hasFragment) {
      size += CodedOutputStreamMicro.computeMessageSize(58, this.fragment);
    }
    if (hasMark) {
      size += CodedOutputStreamMicro.computeMessageSize(59, this.mark);
    }
    if (hasLayout) {
      size += CodedOutputStreamMicro.computeMessageSize(60, this.layout);
    }
    if (hasWidget) {
      size += CodedOutputStreamMicro.computeMessageSize(61, this.widget);
    }
    if (hasTheme) {
      size += CodedOutputStreamMicro.computeMessageSize(62, this.theme);
    }
    if (hasShape) {
      size += CodedOutputStreamMicro.computeMessageSize(63, this.shape);
    }
    if (hasPattern) {
      size += CodedOutputStreamMicro.computeMessageSize(64, this.pattern);
    }
    if (hasPalette) {
      size += CodedOutputStreamMicro.computeMessageSize(65, this.palette);
    }
    if (hasGradient) {
      size += CodedOutputStreamMicro.computeMessageSize(66, this.gradient);
    }
    if (hasFrames) {
      size += CodedOutputStreamMicro.computeMessageSize(67, this.frames);
    }
    if (hasClips) {
      size += CodedOutputStreamMicro.computeMessageSize(68, this.clips);
    }
    if (hasSheet) {
      size += CodedOutputStreamMicro.computeMessageSize(69, this.sheet);
    }
    if (hasScenes) {
      size += CodedOutputStreamMicro.computeMessageSize(70, this.scenes);
    }
    if (hasCapsule) {
      size += CodedOutputStreamMicro.computeMessageSize(71, this.capsule);
    }
    if (hasRibbon) {
      size += CodedOutputStreamMicro.computeMessageSize(72, this.ribbon);
    }
    if (hasVector) {
      size += CodedOutputStreamMicro.computeMessageSize(73, this.vector);
    }
    if (hasMatrix) {
      size += CodedOutputStreamMicro.computeMessageSize(74, this.matrix);
    }
    if (hasCluster) {
      size += CodedOutputStreamMicro.computeMessageSize(75, this.cluster);
    }
    if (hasVertex) {
      size += CodedOutputStreamMicro.computeMessageSize(76, this.vertex);
    }
    if (hasFacet) {
      size += CodedOutputStreamMicro.computeMessageSize(77, this.facet);
    }
    if (hasEdge) {
      size += CodedOutputStreamMicro.computeMessageSize(78, this.edge);
    }
    if (hasNode) {
      size += CodedOutputStreamMicro.computeMessageSize(79, this.node);
    }
    if (hasGraph) {
      size += CodedOutputStreamMicro.computeMessageSize(80, this.graph);
    }
    if (hasIndex) {
      size += CodedOutputStreamMicro.computeMessageSize(81, this.index);
    }
    if (hasSlot) {
      size += CodedOutputStreamMicro.computeMessageSize(82, this.slot);
    }
    if (hasLattice) {
      size += CodedOutputStreamMicro.computeMessageSize(83, this.lattice);
    }
    if (hasMesh) {
      size += CodedOutputStreamMicro.computeMessageSize(84, this.mesh);
    }
    if (hasFeedSubscribe) {
      // Fields 85 and 86 follow the same pattern as the fields above, and their tags also take two
      // bytes.
      size += CodedOutputStreamMicro.computeMessageSize(85, this.feedSubscribe);
    }
    if (hasFeedMarkRead) {
      size += CodedOutputStreamMicro.computeMessageSize(86, this.feedMarkRead);
    }
    // Stores the total before returning, which getCachedSize relies on. computeMessageSize also
    // asks each set nested message for its own serialized size, so their stored sizes are
    // refreshed by this call as well.
    this.cachedSize = size;
    return size;
  }

  /**
   * Reads fields from input into this object until the input ends or an end-group tag arrives,
   * then returns this. Nothing is cleared first: fields absent from the input keep whatever
   * objects and flags they already had. A caller who wants only the parsed fields should start
   * from a new instance.
   */
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    throws IOException
  {
    // The loop is left only through the return statements below or an IOException thrown by the
    // stream.
    while (true)
    {
      // readTag gives 0 at the end of the input. Any other value is the field number times 8 plus
      // the wire type.
      int tag = input.readTag();
      switch (tag)
      {
      // Unmatched tags go to parseUnknownField. These include the unused numbers 3, 4 and 20 to
      // 25, and any known number arriving with a wire type other than 2. A false result means the
      // tag closed a group, so parsing stops and the fields already read are kept.
      default:
        if (!parseUnknownField(input, tag)) {
          return this;
        }
        break;
      // Tag 0 means the input is exhausted, which is the normal way out of the loop.
      case 0:
        return this;
      // Each case builds a new nested object and reads one length-delimited body into it; only
      // then does it set the flag and the field. If readMessage throws, that field's old value and
      // flag stay as they were. A second occurrence of the same tag replaces the earlier object
      // rather than merging into it.
      case 10:
        // Several types are built with a numeric argument that differs between fields of the same
        // type, such as 4 here and 5 for shape at tag 506. A case copied for a new field must
        // carry the argument that belongs to that field.
        JoinClubRequest newPayload = new JoinClubRequest(4);
        input.readMessage(newPayload);
        this.hasPayload = true;
        this.payload = newPayload;
        break;
      case 18:
        GetUserProfileResponse newSender = new GetUserProfileResponse();
        input.readMessage(newSender);
        this.hasSender = true;
        this.sender = newSender;
        break;
      case 42:
        // StringArgRequest is built with 8, 9, 10, 11 and 12 for counter, sequence, flags, rank
        // and graph respectively, and each case keeps its own value.
        StringArgRequest newCounter = new StringArgRequest(8);
        input.readMessage(newCounter);
        this.hasCounter = true;
        this.counter = newCounter;
        break;
      case 50:
        DeviceInfo newDeviceInfo = new DeviceInfo();
        input.readMessage(newDeviceInfo);
        this.hasDeviceInfo = true;
        this.deviceInfo = newDeviceInfo;
        break;
      case 58:
        StringArgRequest newSequence = new StringArgRequest(9);
        input.readMessage(newSequence);
        this.hasSequence = true;
        this.sequence = newSequence;
        break;
      case 66:
        NicknameChangeResponse newLocale = new NicknameChangeResponse();
        input.readMessage(newLocale);
        this.hasLocale = true;
        this.locale = newLocale;
        break;
      case 74:
        TableCreationParametersRequest newAttachments = new TableCreationParametersRequest(17);
        input.readMessage(newAttachments);
        this.hasAttachments = true;
        this.attachments = newAttachments;
        break;
      case 82:
        FeecbackResponse newChannel = new FeecbackResponse();
        input.readMessage(newChannel);
        this.hasChannel = true;
        this.channel = newChannel;
        break;
      case 90:
        SocialIdsSearchRequest newLocation = new SocialIdsSearchRequest(2);
        input.readMessage(newLocation);
        this.hasLocation = true;
        this.location = newLocation;
        break;
      case 98:
        SocialIdsSearchResponse newSession = new SocialIdsSearchResponse();
        input.readMessage(newSession);
        this.hasSession = true;
        this.session = newSession;
        break;
      case 106:
        StringArgRequest newFlags = new StringArgRequest(10);
        input.readMessage(newFlags);
        this.hasFlags = true;
        this.flags = newFlags;
        break;
      case 114:
        UserSloganResponse newAccount = new UserSloganResponse();
        input.readMessage(newAccount);
        this.hasAccount = true;
        this.account = newAccount;
        break;
      case 122:
        NickSearchRequest newStatus = new NickSearchRequest(1);
        input.readMessage(newStatus);
        this.hasStatus = true;
        this.status = newStatus;
        break;
      // Tag 130 is field 16 with wire type 2: 16 * 8 + 2 = 130. It arrives as the two bytes 0x82
      // 0x01, and readTag decodes them back to 130.
      case 130:
        OperationResultMessage newMetadata = new OperationResultMessage();
        input.readMessage(newMetadata);
        this.hasMetadata = true;
        this.metadata = newMetadata;
        break;
      case 138:
        DeviceIdInfo newDeviceId = new DeviceIdInfo();
        input.readMessage(newDeviceId);
        this.hasDeviceId = true;
        this.deviceId = newDeviceId;
        break;
      case 146:
        ClubIdRequest newContact = new ClubIdRequest(28);
        input.readMessage(newContact);
        this.hasContact = true;
        this.contact = newContact;
        break;
      case 154:
        InfoCenterChangeResponse newRegion = new InfoCenterChangeResponse();
        input.readMessage(newRegion);
        this.hasRegion = true;
        this.region = newRegion;
        break;
      // Tag 210 is field 26 (26 * 8 + 2). Tags 162 to 202, for the unused numbers 20 to 25, have
      // no case.
      case 210:
        SimpleRequest newTags = new SimpleRequest(7);
        input.readMessage(newTags);
        this.hasTags = true;
        this.tags = newTags;
        break;
      case 218:
        CallMeResponse newLabels = new CallMeResponse();
        input.readMessage(newLabels);
        this.hasLabels = true;
        this.labels = newLabels;
        break;
      case 226:
        // ClubIdRequest appears under four tags, with arguments 28, 27, 29 and 26 for contact,
        // preferences, editor and profile.
        ClubIdRequest newPreferences = new ClubIdRequest(27);
        input.readMessage(newPreferences);
        this.hasPreferences = true;
        this.preferences = newPreferences;
        break;
      case 234:
        GetUserTimeZoneOffsetResponse newSchedule = new GetUserTimeZoneOffsetResponse();
        input.readMessage(newSchedule);
        this.hasSchedule = true;
        this.schedule = newSchedule;
        break;
      case 242:
        UserFeedUpdateResponse newSummary = new UserFeedUpdateResponse();
        input.readMessage(newSummary);
        this.hasSummary = true;
        this.summary = newSummary;
        break;
      case 250:
        SimpleRequest newThumbnail = new SimpleRequest(8);
        input.readMessage(newThumbnail);
        this.hasThumbnail = true;
        this.thumbnail = newThumbnail;
        break;
      case 258:
        StringArgRequest newRank = new StringArgRequest(11);
        input.readMessage(newRank);
        this.hasRank = true;
        this.rank = newRank;
        break;
      case 266:
        LocalityChangeResponse newOrigin = new LocalityChangeResponse();
        input.readMessage(newOrigin);
        this.hasOrigin = true;
        this.origin = newOrigin;
        break;
      case 274:
        TaggedMessage newOwner = new TaggedMessage(2);
        input.readMessage(newOwner);
        this.hasOwner = true;
        this.owner = newOwner;
        break;
      case 282:
        PrivacySettingsSaveResponse newExtras = new PrivacySettingsSaveResponse();
        input.readMessage(newExtras);
        this.hasExtras = true;
        this.extras = newExtras;
        break;
      case 290:
        ClubIdRequest newEditor = new ClubIdRequest(29);
        input.readMessage(newEditor);
        this.hasEditor = true;
        this.editor = newEditor;
        break;
      case 298:
        CursorInfo newCursor = new CursorInfo();
        input.readMessage(newCursor);
        this.hasCursor = true;
        this.cursor = newCursor;
        break;
      case 306:
        GuestAuthRequest newQuota = new GuestAuthRequest(2);
        input.readMessage(newQuota);
        this.hasQuota = true;
        this.quota = newQuota;
        break;
      case 314:
        PushTokenResponse newBundle = new PushTokenResponse();
        input.readMessage(newBundle);
        this.hasBundle = true;
        this.bundle = newBundle;
        break;
      case 322:
        OneofMessage newFingerprint = new OneofMessage(8);
        input.readMessage(newFingerprint);
        this.hasFingerprint = true;
        this.fingerprint = newFingerprint;
        break;
      case 330:
        GenderChangeResponse newTicket = new GenderChangeResponse();
        input.readMessage(newTicket);
        this.hasTicket = true;
        this.ticket = newTicket;
        break;
      case 338:
        ClubIdRequest newProfile = new ClubIdRequest(26);
        input.readMessage(newProfile);
        this.hasProfile = true;
        this.profile = newProfile;
        break;
      case 346:
        BirthdayChangeResponse newReceipt = new BirthdayChangeResponse();
        input.readMessage(newReceipt);
        this.hasReceipt = true;
        this.receipt = newReceipt;
        break;
      case 354:
        AppReviewRequest newCoupon = new AppReviewRequest();
        input.readMessage(newCoupon);
        this.hasCoupon = true;
        this.coupon = newCoupon;
        break;
      case 362:
        SendAppReviewResponse newBadge = new SendAppReviewResponse();
        input.readMessage(newBadge);
        this.hasBadge = true;
        this.badge = newBadge;
        break;
      case 370:
        PasswordRemindRequest newSignature = new PasswordRemindRequest(3);
        input.readMessage(newSignature);
        this.hasSignature = true;
        this.signature = newSignature;
        break;
      case 378:
        TokenInfo newToken = new TokenInfo();
        input.readMessage(newToken);
        this.hasToken = true;
        this.token = newToken;
        break;
      case 386:
        SimpleRequest newAvatar = new SimpleRequest(4);
        input.readMessage(newAvatar);
        this.hasAvatar = true;
        this.avatar = newAvatar;
        break;
      case 394:
        LocationChangeResponse newAnchor = new LocationChangeResponse();
        input.readMessage(newAnchor);
        this.hasAnchor = true;
        this.anchor = newAnchor;
        break;
      case 402:
        BannerInfo newBanner = new BannerInfo(2);
        input.readMessage(newBanner);
        this.hasBanner = true;
        this.banner = newBanner;
        break;
      case 410:
        CloudReportResponse newNotice = new CloudReportResponse();
        input.readMessage(newNotice);
        this.hasNotice = true;
        this.notice = newNotice;
        break;
      case 418:
        TableCreationParametersRequest newHistory = new TableCreationParametersRequest(20);
        input.readMessage(newHistory);
        this.hasHistory = true;
        this.history = newHistory;
        break;
      case 426:
        RuleList newRules = new RuleList();
        input.readMessage(newRules);
        this.hasRules = true;
        this.rules = newRules;
        break;
      case 434:
        FinishedTournamentsRequest newRoute = new FinishedTournamentsRequest(3);
        input.readMessage(newRoute);
        this.hasRoute = true;
        this.route = newRoute;
        break;
      case 442:
        SocialIdsSearchRequest newSegment = new SocialIdsSearchRequest(3);
        input.readMessage(newSegment);
        this.hasSegment = true;
        this.segment = newSegment;
        break;
      case 450:
        TableCreationParametersRequest newBookmarks = new TableCreationParametersRequest(19);
        input.readMessage(newBookmarks);
        this.hasBookmarks = true;
        this.bookmarks = newBookmarks;
        break;
      case 458:
        StampInfo newStamp = new StampInfo(2);
        input.readMessage(newStamp);
        this.hasStamp = true;
        this.stamp = newStamp;
        break;
      case 466:
        SimpleRequest newFragment = new SimpleRequest(3);
        input.readMessage(newFragment);
        this.hasFragment = true;
        this.fragment = newFragment;
        break;
      case 474:
        CaptchaRequest newMark = new CaptchaRequest(3);
        input.readMessage(newMark);
        this.hasMark = true;
        this.mark = newMark;
        break;
      case 482:
        LayoutInfo newLayout = new LayoutInfo(1);
        input.readMessage(newLayout);
        this.hasLayout = true;
        this.layout = newLayout;
        break;
      case 490:
        SimpleRequest newWidget = new SimpleRequest(6);
        input.readMessage(newWidget);
        this.hasWidget = true;
        this.widget = newWidget;
        break;
      case 498:
        UserAccountDeleteResponse newTheme = new UserAccountDeleteResponse();
        input.readMessage(newTheme);
        this.hasTheme = true;
        this.theme = newTheme;
        break;
      case 506:
        JoinClubRequest newShape = new JoinClubRequest(5);
        input.readMessage(newShape);
        this.hasShape = true;
        this.shape = newShape;
        break;
      case 514:
        UserAccountRestoreResponse newPattern = new UserAccountRestoreResponse();
        input.readMessage(newPattern);
        this.hasPattern = true;
        this.pattern = newPattern;
        break;
      case 522:
        SimpleRequest newPalette = new SimpleRequest(2);
        input.readMessage(newPalette);
        this.hasPalette = true;
        this.palette = newPalette;
        break;
      case 530:
        GradientInfo newGradient = new GradientInfo(1);
        input.readMessage(newGradient);
        this.hasGradient = true;
        this.gradient = newGradient;
        break;
      case 538:
        // TableCreationParametersRequest is built with 17, 20, 19, 16, 21 and 18 for attachments,
        // history, bookmarks, frames, clips and scenes.
        TableCreationParametersRequest newFrames = new TableCreationParametersRequest(16);
        input.readMessage(newFrames);
        this.hasFrames = true;
        this.frames = newFrames;
        break;
      case 546:
        TableCreationParametersRequest newClips = new TableCreationParametersRequest(21);
        input.readMessage(newClips);
        this.hasClips = true;
        this.clips = newClips;
        break;
      case 554:
        // sheet uses LayoutInfo(0), while layout at tag 482 uses LayoutInfo(1), although both are
        // LayoutInfo fields.
        LayoutInfo newSheet = new LayoutInfo(0);
        input.readMessage(newSheet);
        this.hasSheet = true;
        this.sheet = newSheet;
        break;
      case 562:
        TableCreationParametersRequest newScenes = new TableCreationParametersRequest(18);
        input.readMessage(newScenes);
        this.hasScenes = true;
        this.scenes = newScenes;
        break;
      case 570:
        CapsuleInfo newCapsule = new CapsuleInfo();
        input.readMessage(newCapsule);
        this.hasCapsule = true;
        this.capsule = newCapsule;
        break;
      case 578:
        SimpleRequest newRibbon = new SimpleRequest(5);
        input.readMessage(newRibbon);
        this.hasRibbon = true;
        this.ribbon = newRibbon;
        break;
      case 586:
        PlatformAccountLinksResponse newVector = new PlatformAccountLinksResponse();
        input.readMessage(newVector);
        this.hasVector = true;
        this.vector = newVector;
        break;
      case 594:
        StringPairMessage newMatrix = new StringPairMessage(1);
        input.readMessage(newMatrix);
        this.hasMatrix = true;
        this.matrix = newMatrix;
        break;
      case 602:
        ClusterInfo newCluster = new ClusterInfo();
        input.readMessage(newCluster);
        this.hasCluster = true;
        this.cluster = newCluster;
        break;
      case 610:
        PlatformLinkConfirmRequest newVertex = new PlatformLinkConfirmRequest();
        input.readMessage(newVertex);
        this.hasVertex = true;
        this.vertex = newVertex;
        break;
      case 618:
        PlatformLinkConfirmResponse newFacet = new PlatformLinkConfirmResponse();
        input.readMessage(newFacet);
        this.hasFacet = true;
        this.facet = newFacet;
        break;
      case 626:
        OneofMessage newEdge = new OneofMessage(9);
        input.readMessage(newEdge);
        this.hasEdge = true;
        this.edge = newEdge;
        break;
      case 634:
        NodeInfo newNode = new NodeInfo();
        input.readMessage(newNode);
        this.hasNode = true;
        this.node = newNode;
        break;
      case 642:
        StringArgRequest newGraph = new StringArgRequest(12);
        input.readMessage(newGraph);
        this.hasGraph = true;
        this.graph = newGraph;
        break;
      case 650:
        IndexInfo newIndex = new IndexInfo();
        input.readMessage(newIndex);
        this.hasIndex = true;
        this.index = newIndex;
        break;
      case 658:
        ChipsRefillInfo newSlot = new ChipsRefillInfo(10);
        input.readMessage(newSlot);
        this.hasSlot = true;
        this.slot = newSlot;
        break;
      case 666:
        Header newLattice = new Header();
        input.readMessage(newLattice);
        this.hasLattice = true;
        this.lattice = newLattice;
        break;
      case 674:
        // fingerprint and edge use OneofMessage(8) and OneofMessage(9), but mesh is built with an
        // extra boolean argument, which must stay when this case is edited.
        OneofMessage newMesh = new OneofMessage(11, false);
        input.readMessage(newMesh);
        this.hasMesh = true;
        this.mesh = newMesh;
        break;
      case 682:
        FriendsFeedSubscribeResponse newFeedSubscribe = new FriendsFeedSubscribeResponse();
        input.readMessage(newFeedSubscribe);
        this.hasFeedSubscribe = true;
        this.feedSubscribe = newFeedSubscribe;
        break;
      // Tag 690 is field 86 (86 * 8 + 2), the highest tag handled here.
      case 690:
        OptionalMessageProto newFeedMarkRead = new OptionalMessageProto();
        input.readMessage(newFeedMarkRead);
        this.hasFeedMarkRead = true;
        // This last case has no break, yet control still leaves the switch here and the loop reads
        // the next tag. Any case added below this one needs a break placed after this line.
        this.feedMarkRead = newFeedMarkRead;
      }
    }
  }

  /**
   * Writes each set field as tag, length and body, in the same ascending field-number order as
   * getSerializedSize. The byte count written therefore equals the size computed there for the
   * same state. Unset fields produce nothing, and an object with no flag set writes zero bytes.
   */
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    // Field numbers here must match those in getSerializedSize and the tags in mergeFrom (number *
    // 8 + 2). Otherwise a written message would not read back into the same fields.
    if (hasPayload) {
      output.writeMessage(1, this.payload);
    }
    if (hasSender) {
      output.writeMessage(2, this.sender);
    }
    if (hasCounter) {
      output.writeMessage(5, this.counter);
    }
    if (hasDeviceInfo) {
      output.writeMessage(6, this.deviceInfo);
    }
    if (hasSequence) {
      output.writeMessage(7, this.sequence);
    }
    if (hasLocale) {
      output.writeMessage(8, this.locale);
    }
    if (hasAttachments) {
      output.writeMessage(9, this.attachments);
    }
    if (hasChannel) {
      output.writeMessage(10, this.channel);
    }
    if (hasLocation) {
      output.writeMessage(11, this.location);
    }
    if (hasSession) {
      output.writeMessage(12, this.session);
    }
    if (hasFlags) {
      output.writeMessage(13, this.flags);
    }
    if (hasAccount) {
      output.writeMessage(14, this.account);
    }
    if (hasStatus) {
      output.writeMessage(15, this.status);
    }
    if (hasMetadata) {
      // From field 16 on, writeMessage emits a two-byte tag. This matches the extra tag byte
      // counted for these fields in getSerializedSize.
      output.writeMessage(16, this.metadata);
    }
    if (hasDeviceId) {
      output.writeMessage(17, this.deviceId);
    }
    if (hasContact) {
      output.writeMessage(18, this.contact);
    }
    if (hasRegion) {
      output.writeMessage(19, this.region);
    }
    if (hasTags) {
      // Nothing is written for numbers 20 to 25, matching the gap in the size and read paths.
      output.writeMessage(26, this.tags);
    }
    if (hasLabels) {
      output.writeMessage(27, this.labels);
    }
    if (hasPreferences) {
      output.writeMessage(28, this.preferences);
    }
    if (hasSchedule) {
      output.writeMessage(29, this.schedule);
    }
    if (hasSummary) {
      output.writeMessage(30, this.summary);
    }
    if (hasThumbnail) {
      output.writeMessage(31, this.thumbnail);
    }
    if (hasRank) {
      output.writeMessage(32, this.rank);
    }
    if (hasOrigin) {
      output.writeMessage(33, this.origin);
    }
    if (hasOwner) {
      output.writeMessage(34, this.owner);
    }
    if (hasExtras) {
      output.writeMessage(35, this.extras);
    }
    if (hasEditor) {
      output.writeMessage(36, this.editor);
    }
    if (hasCursor) {
      output.writeMessage(37, this.cursor);
    }
    if (hasQuota) {
      output.writeMessage(38, this.quota);
    }
    if (hasBundle) {
      output.writeMessage(39, this.bundle);
    }
    if (hasFingerprint) {
      output.writeMessage(40, this.fingerprint);
    }
    if (hasTicket) {
      output.writeMessage(41, this.ticket);
    }
    if (hasProfile) {
      output.writeMessage(42, this.profile);
    }
    if (hasReceipt) {
      output.writeMessage(43, this.receipt);
    }
    if (hasCoupon) {
      output.writeMessage(44, this.coupon);
    }
    if (hasBadge) {
      output.writeMessage(45, this.badge);
    }
    if (hasSignature) {
      output.writeMessage(46, this.signature);
    }
    if (hasToken) {
      output.writeMessage(47, this.token);
    }
    if (hasAvatar) {
      output.writeMessage(48, this.avatar);
    }
    if (hasAnchor) {
      output.writeMessage(49, this.anchor);
    }
    if (hasBanner) {
      output.writeMessage(50, this.banner);
    }
    if (hasNotice) {
      output.writeMessage(51, this.notice);
    }
    if (hasHistory) {
      output.writeMessage(52, this.history);
    }
    if (hasRules) {
      output.writeMessage(53, this.rules);
    }
    if (hasRoute) {
      output.writeMessage(54, this.route);
    }
    if (hasSegment) {
      output.writeMessage(55, this.segment);
    }
    if (hasBookmarks) {
      output.writeMessage(56, this.bookmarks);
    }
    if (hasStamp) {
      output.writeMessage(57, this.stamp);
    }
    if (hasFragment) {
      output.writeMessage(58, this.fragment);
    }
    if (hasMark) {
      output.writeMessage(59, this.mark);
    }
    if (hasLayout) {
      output.writeMessage(60, this.layout);
    }
    if (hasWidget) {
      output.writeMessage(61, this.widget);
    }
    if (hasTheme) {
      output.writeMessage(62, this.theme);
    }
    if (hasShape) {
      output.writeMessage(63, this.shape);
    }
    if (hasPattern) {
      output.writeMessage(64, this.pattern);
    }
    if (hasPalette) {
      output.writeMessage(65, this.palette);
    }
    if (hasGradient) {
      output.writeMessage(66, this.gradient);
    }
    if (hasFrames) {
      output.writeMessage(67, this.frames);
    }
    if (hasClips) {
      output.writeMessage(68, this.clips);
    }
    if (hasSheet) {
      output.writeMessage(69, this.sheet);
    }
    if (hasScenes) {
      output.writeMessage(70, this.scenes);
    }
    if (hasCapsule) {
      output.writeMessage(71, this.capsule);
    }
    if (hasRibbon) {
      output.writeMessage(72, this.ribbon);
    }
    if (hasVector) {
      output.writeMessage(73, this.vector);
    }
    if (hasMatrix) {
      output.writeMessage(74, this.matrix);
    }
    if (hasCluster) {
      output.writeMessage(75, this.cluster);
    }
    if (hasVertex) {
      output.writeMessage(76, this.vertex);
    }
    if (hasFacet) {
      output.writeMessage(77, this.facet);
    }
    if (hasEdge) {
      output.writeMessage(78, this.edge);
    }
    if (hasNode) {
      output.writeMessage(79, this.node);
    }
    if (hasGraph) {
      output.writeMessage(80, this.graph);
    }
    if (hasIndex) {
      output.writeMessage(81, this.index);
    }
    if (hasSlot) {
      output.writeMessage(82, this.slot);
    }
    if (hasLattice) {
      output.writeMessage(83, this.lattice);
    }
    // The last three checks have no braces but work like the braced ones above, each guarding a
    // single write.
    if (hasMesh)
      output.writeMessage(84, this.mesh);
    if (hasFeedSubscribe)
      output.writeMessage(85, this.feedSubscribe);
    // Field 86 is written last, so a reader that handles fields in order sees feedMarkRead after
    // every other field of this object.
    if (hasFeedMarkRead)
      output.writeMessage(86, this.feedMarkRead);
  }
}
