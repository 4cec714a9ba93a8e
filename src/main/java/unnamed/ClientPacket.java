/*
 * Top-level envelope with twenty-one optional nested messages at field numbers 1 to 21, each
 * paired with a has flag. parseFrom hands a byte array to the inherited decoder, which drives
 * mergeFrom. mergeFrom builds a fresh message for each known tag, reads it from the input and sets
 * the matching flag, either directly or through a setter. writeTo emits the flagged fields in
 * ascending field order, and computeSerializedSize mirrors it field by field so that the total
 * cached by getSerializedSize agrees with the bytes written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ClientPacket extends ProtoMessage {
  /**
   * The has flag alone decides whether its field is written and counted, and the field object is
   * not checked. Callers must therefore set a non-null value together with the flag.
   */
  private boolean hasHeader;
  private Nickname header = null;
  public boolean hasLogin;
  public NamedContent login = null;
  private boolean hasEmpty;
  private EmptyMessage7 empty = null;
  public boolean hasSettings;
  public ProfileWrapper settings = null;
  public boolean hasChat;
  public MessageBuilder chat = null;
  public boolean hasSync;
  public PresenceMessage sync = null;
  public boolean hasChatMessage;
  public RosterRequest chatMessage = null;
  public boolean hasBookmarkRequest;
  public BookmarkRequest bookmarkRequest = null;
  private boolean hasResponse;
  private EmptyResponse4 response = null;
  public boolean hasDataSet;
  /**
   * Private fields without a setter, such as this one, are filled here only by mergeFrom.
   */
  private LabelledList dataSet = null;
  private boolean hasReadState;
  private TextMessage2 readState = null;
  public boolean hasContacts;
  private ContactProfile contacts = null;
  private boolean hasVersion;
  private RoomEvent version = null;
  public boolean hasUpdate;
  public RoomCommand update = null;
  public boolean hasPing;
  public ChatRoomInvite ping = null;
  public boolean hasExtension;
  private IqPacket extension = null;
  private boolean hasNotify;
  private EmptyRequest5 notify = null;
  public boolean hasDeviceInfo;
  public RosterList deviceInfo = null;
  private boolean hasHistory;
  private ItemBatch history = null;
  public boolean hasUserInfo;
  public RosterHeader userInfo = null;
  public boolean hasAttachment;
  private EmptyResponse5 attachment = null;
  /**
   * Minus one marks the size as not yet computed, and writes to fields do not reset it.
   */
  private int cachedSize = -1;

  /**
   * Decodes a whole byte array through the inherited a(array, length) and casts the result back. A
   * null array throws NullPointerException on array.length.
   */
  public static ClientPacket parseFrom(final byte[] array) {
    return (ClientPacket) new ClientPacket().a(array, array.length);
  }

  /**
   * Loops over tags until the input ends or a tag is rejected. Field order in the input does not
   * matter, because each case stands alone.
   */
  @Override
  public final ProtoMessage mergeFrom(final ProtoInput input) {
    while (true) {
      // A tag is the field number times eight plus 2 for a length-delimited message: 10 is field
      // 1, and 170 is 21*8+2 for field 21.
      final int tag = input.a();
      switch (tag) {
        // Unknown tags go to input.b. Parsing continues when it returns true, and stops with the
        // fields read so far when it returns false.
        default:
          if (!input.b(tag)) {
            return this;
          } else {
            break;
          }
        // Tag 0 ends the loop and returns this message.
        case 0:
          return this;
        case 10:
          // Each occurrence of a tag builds a new instance, so a repeated field number replaces
          // the earlier value rather than merging into it.
          final Nickname header = new Nickname();
          input.a(header);
          setHeader(header);
          break;
        case 18:
          final NamedContent login = new NamedContent();
          input.a(login);
          this.hasLogin = true;
          this.login = login;
          break;
        case 26:
          final EmptyMessage7 empty = new EmptyMessage7();
          input.a(empty);
          this.hasEmpty = true;
          this.empty = empty;
          break;
        case 34:
          final ProfileWrapper settings = new ProfileWrapper();
          input.a(settings);
          this.hasSettings = true;
          this.settings = settings;
          break;
        case 42:
          final MessageBuilder chat = new MessageBuilder();
          input.a(chat);
          setChat(chat);
          break;
        case 50:
          final PresenceMessage sync = new PresenceMessage();
          input.a(sync);
          setSync(sync);
          break;
        case 58:
          final RosterRequest chatMessage = new RosterRequest();
          input.a(chatMessage);
          setChatMessage(chatMessage);
          break;
        case 66:
          final BookmarkRequest bookmarkRequest = new BookmarkRequest();
          input.a(bookmarkRequest);
          setBookmarkRequest(bookmarkRequest);
          break;
        case 74:
          final EmptyResponse4 response = new EmptyResponse4();
          input.a(response);
          // Some fields set their flag and value inline rather than through a setter, and both
          // routes leave the same state.
          this.hasResponse = true;
          this.response = response;
          break;
        case 82:
          final LabelledList dataSet = new LabelledList();
          input.a(dataSet);
          this.hasDataSet = true;
          this.dataSet = dataSet;
          break;
        case 90:
          final TextMessage2 readState = new TextMessage2();
          input.a(readState);
          this.hasReadState = true;
          this.readState = readState;
          break;
        case 98:
          final ContactProfile contacts = new ContactProfile();
          input.a(contacts);
          this.hasContacts = true;
          this.contacts = contacts;
          break;
        case 106:
          final RoomEvent version = new RoomEvent();
          input.a(version);
          setVersion(version);
          break;
        case 114:
          final RoomCommand update = new RoomCommand();
          input.a(update);
          this.hasUpdate = true;
          this.update = update;
          break;
        case 122:
          final ChatRoomInvite ping = new ChatRoomInvite();
          input.a(ping);
          this.hasPing = true;
          this.ping = ping;
          break;
        // From field 16 upward the tag exceeds 127, so it takes two varint bytes on the wire.
        // input.a() still returns the decoded number, here 130.
        case 130:
          final IqPacket extension = new IqPacket();
          input.a(extension);
          this.hasExtension = true;
          this.extension = extension;
          break;
        case 138:
          final EmptyRequest5 notify = new EmptyRequest5();
          input.a(notify);
          setNotify(notify);
          break;
        case 146:
          final RosterList deviceInfo = new RosterList();
          input.a(deviceInfo);
          this.hasDeviceInfo = true;
          this.deviceInfo = deviceInfo;
          break;
        case 154:
          final ItemBatch history = new ItemBatch();
          input.a(history);
          setHistory(history);
          break;
        case 162:
          final RosterHeader userInfo = new RosterHeader();
          input.a(userInfo);
          this.hasUserInfo = true;
          this.userInfo = userInfo;
          break;
        case 170:
          final EmptyResponse5 attachment = new EmptyResponse5();
          input.a(attachment);
          this.hasAttachment = true;
          this.attachment = attachment;
          break;
      }
    }
  }

  /**
   * The setters set the has flag and store the value with no null check, unlike
   * BookmarkRequest.setType, and return this for chaining.
   */
  public final ClientPacket setHeader(final Nickname header) {
    hasHeader = true;
    this.header = header;
    return this;
  }

  public final ClientPacket setChat(final MessageBuilder chat) {
    hasChat = true;
    this.chat = chat;
    return this;
  }

  public final ClientPacket setSync(final PresenceMessage sync) {
    hasSync = true;
    this.sync = sync;
    return this;
  }

  public final ClientPacket setChatMessage(final RosterRequest chatMessage) {
    hasChatMessage = true;
    this.chatMessage = chatMessage;
    return this;
  }

  public final ClientPacket setBookmarkRequest(final BookmarkRequest bookmarkRequest) {
    hasBookmarkRequest = true;
    this.bookmarkRequest = bookmarkRequest;
    return this;
  }

  public final ClientPacket setVersion(final RoomEvent version) {
    hasVersion = true;
    this.version = version;
    return this;
  }

  public final ClientPacket setNotify(final EmptyRequest5 notify) {
    hasNotify = true;
    this.notify = notify;
    return this;
  }

  public final ClientPacket setHistory(final ItemBatch history) {
    hasHistory = true;
    this.history = history;
    return this;
  }

  /**
   * Writes the fields in ascending field number, 1 through 21. Absent fields produce no bytes, so
   * an object with no flags set writes nothing.
   */
  @Override
  public final void writeTo(final cst output) throws UnsupportedEncodingException, bxb {
    if (hasHeader) {
      output.a(1, header);
    }
    if (hasLogin) {
      output.a(2, login);
    }
    if (hasEmpty) {
      output.a(3, empty);
    }
    if (hasSettings) {
      output.a(4, settings);
    }
    if (hasChat) {
      output.a(5, chat);
    }
    if (hasSync) {
      output.a(6, sync);
    }
    if (hasChatMessage) {
      output.a(7, chatMessage);
    }
    if (hasBookmarkRequest) {
      output.a(8, bookmarkRequest);
    }
    if (hasResponse) {
      output.a(9, response);
    }
    if (hasDataSet) {
      output.a(10, dataSet);
    }
    if (hasReadState) {
      output.a(11, readState);
    }
    if (hasContacts) {
      output.a(12, contacts);
    }
    if (hasVersion) {
      output.a(13, version);
    }
    if (hasUpdate) {
      output.a(14, update);
    }
    if (hasPing) {
      output.a(15, ping);
    }
    if (hasExtension) {
      output.a(16, extension);
    }
    if (hasNotify) {
      output.a(17, notify);
    }
    if (hasDeviceInfo) {
      output.a(18, deviceInfo);
    }
    if (hasHistory) {
      output.a(19, history);
    }
    if (hasUserInfo) {
      output.a(20, userInfo);
    }
    if (hasAttachment) {
      output.a(21, attachment);
    }
  }

  /**
   * Returns the cached total once it has been computed. After changing any field, call
   * computeSerializedSize again, or this returns the old count.
   */
  @Override
  public final int getSerializedSize() {
    if (cachedSize < 0) {
      computeSerializedSize();
    }
    return cachedSize;
  }

  /**
   * Must list the same fields with the same numbers as writeTo. A field added to one and not the
   * other makes the declared size disagree with the bytes written.
   */
  @Override
  public final int computeSerializedSize() {
    // Sums into a local that shadows the field, then stores the total once at the end.
    int cachedSize = 0;
    if (hasHeader) {
      cachedSize += cst.b(1, header);
    }
    if (hasLogin) {
      cachedSize += cst.b(2, login);
    }
    if (hasEmpty) {
      cachedSize += cst.b(3, empty);
    }
    if (hasSettings) {
      cachedSize += cst.b(4, settings);
    }
    if (hasChat) {
      cachedSize += cst.b(5, chat);
    }
    if (hasSync) {
      cachedSize += cst.b(6, sync);
    }
    if (hasChatMessage) {
      cachedSize += cst.b(7, chatMessage);
    }
    if (hasBookmarkRequest) {
      cachedSize += cst.b(8, bookmarkRequest);
    }
    if (hasResponse) {
      cachedSize += cst.b(9, response);
    }
    if (hasDataSet) {
      cachedSize += cst.b(10, dataSet);
    }
    if (hasReadState) {
      cachedSize += cst.b(11, readState);
    }
    if (hasContacts) {
      cachedSize += cst.b(12, contacts);
    }
    if (hasVersion) {
      cachedSize += cst.b(13, version);
    }
    if (hasUpdate) {
      cachedSize += cst.b(14, update);
    }
    if (hasPing) {
      cachedSize += cst.b(15, ping);
    }
    if (hasExtension) {
      cachedSize += cst.b(16, extension);
    }
    if (hasNotify) {
      cachedSize += cst.b(17, notify);
    }
    if (hasDeviceInfo) {
      cachedSize += cst.b(18, deviceInfo);
    }
    if (hasHistory) {
      cachedSize += cst.b(19, history);
    }
    if (hasUserInfo) {
      cachedSize += cst.b(20, userInfo);
    }
    if (hasAttachment) {
      cachedSize += cst.b(21, attachment);
    }
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
