/*
 * Decodes and encodes a message whose twenty fields, numbered 1 to 20, each hold a nested message
 * of its own type. mergeFrom reads tags from a MessageReader until tag 0 or a failed skip. For
 * each known tag it builds a fresh nested object and stores it with its has-flag raised. writeTo
 * and computeSerializedSize walk the same flags in field order, so only fields that were read or
 * set take part. computeSerializedSize caches the size in memoizedSize, and getSerializedSize
 * reuses it.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Holds up to twenty optional nested messages in fields 1 to 20. Each one is written only when
 * its has-flag is set. Fields 19 (achievementsArgs, the user achievements request, only written) and
 * 20 (achievements, its reply) are numbers chosen.
 */
public final class ApiResponse extends ResponseData {
	public ApiResponse() {
		super();
		return;
	}
	/**
	 * Each has-flag pairs with the value field after it; the flag alone, not a null check, decides
	 * whether writeTo and computeSerializedSize include that field.
	 */
	private boolean hasProfile;
	private TimingRecord profile = null;
	public boolean hasAccount;
	public ReportEnvelope account = null;
	private boolean hasSettings;
	private StatusReport settings = null;
	public boolean hasSession;
	public BatchRequest2 session = null;
	public boolean hasDevice;
	public StatusResponse device = null;
	private boolean hasLocation;
	private EmptyRequest3 location = null;
	private boolean hasNetwork;
	private EmptyResponse3 network = null;
	private boolean hasSensors;
	private CounterRecord sensors = null;
	public boolean hasAppInfo;
	public UploadEnvelope appInfo = null;
	private boolean hasTiming;
	private TimedCount timing = null;
	private boolean hasPagination;
	private PagedRequest pagination = null;
	private boolean hasIds;
	private IdList ids = null;
	private boolean hasHeaderedIds;
	private HeaderedIdList headeredIds = null;
	private boolean hasRatings;
	private TopTypeValue ratings = null;
	public boolean hasEvents;
	public RankingSummary events = null;
	public boolean hasMetrics;
	public TopRecord metrics = null;
	private boolean hasPayments;
	private PlayerStats payments = null;
	public boolean hasExtras;
	public RankingResponse extras = null;
	private boolean hasAchievementsArgs;
	/**
	 * Filled in mergeFrom through the constructor argument 7, where every other nested field here
	 * is built with a no-argument constructor.
	 */
	private ChipsRefillInfo achievementsArgs = null;
	public boolean hasAchievements;
	public UserAchievementsMessage achievements = null;
	/**
	 * Minus one marks that no size has been computed yet; computeSerializedSize overwrites it, and
	 * getSerializedSize returns it as is once it is zero or more.
	 */
	private int memoizedSize = -1;
	/**
	 * Returns this when the reader yields tag 0 or when skipField refuses an unknown tag, so a
	 * partial read keeps every field decoded up to that point. Each known tag is the field number
	 * times eight plus wire type 2 for a nested message; for example field 20 gives 160 + 2 = 162.
	 * A repeated tag decodes into a brand-new object and replaces the earlier value instead of
	 * merging into it.
	 */
	@Override
	public final ResponseData mergeFrom(final MessageReader m) {
		for (;;) {
			int tag = m.readTag();
			switch (tag) {
				// Unknown tags go to skipField; a false result ends parsing at once with no error.
				default: {
					if (!m.skipField(tag)) {
						return this;
					}
					break;
				}
				case 0:
					return this;
				// Field 1: 1 * 8 + 2 = 10, and each later case steps by 8.
				case 10: {
					final TimingRecord value = new TimingRecord();
					m.readMessage(value);
					this.setProfile(value);
					break;
				}
				case 18: {
					final ReportEnvelope value = new ReportEnvelope();
					m.readMessage(value);
					this.hasAccount = true;
					this.account = value;
					break;
				}
				case 26: {
					final StatusReport value = new StatusReport();
					m.readMessage(value);
					this.setSettings(value);
					break;
				}
				case 34: {
					final BatchRequest2 value = new BatchRequest2();
					m.readMessage(value);
					this.hasSession = true;
					this.session = value;
					break;
				}
				case 42: {
					final StatusResponse value = new StatusResponse();
					m.readMessage(value);
					this.hasDevice = true;
					this.device = value;
					break;
				}
				case 50: {
					final EmptyRequest3 value = new EmptyRequest3();
					m.readMessage(value);
					this.setLocation(value);
					break;
				}
				case 58: {
					final EmptyResponse3 value = new EmptyResponse3();
					m.readMessage(value);
					this.setNetwork(value);
					break;
				}
				case 66: {
					final CounterRecord value = new CounterRecord();
					m.readMessage(value);
					this.setSensors(value);
					break;
				}
				case 74: {
					final UploadEnvelope value = new UploadEnvelope();
					m.readMessage(value);
					this.hasAppInfo = true;
					this.appInfo = value;
					break;
				}
				case 82: {
					final TimedCount value = new TimedCount();
					m.readMessage(value);
					this.hasTiming = true;
					this.timing = value;
					break;
				}
				case 90: {
					final PagedRequest value = new PagedRequest();
					m.readMessage(value);
					this.hasPagination = true;
					this.pagination = value;
					break;
				}
				case 98: {
					final IdList value = new IdList();
					m.readMessage(value);
					this.hasIds = true;
					this.ids = value;
					break;
				}
				case 106: {
					final HeaderedIdList value = new HeaderedIdList();
					m.readMessage(value);
					this.hasHeaderedIds = true;
					this.headeredIds = value;
					break;
				}
				case 114: {
					final TopTypeValue value = new TopTypeValue();
					m.readMessage(value);
					this.setRatings(value);
					break;
				}
				case 122: {
					final RankingSummary value = new RankingSummary();
					m.readMessage(value);
					this.hasEvents = true;
					this.events = value;
					break;
				}
				// From field 16 on the tags pass 127 (16 * 8 + 2 = 130), so readTag must decode a
				// multi-byte tag here.
				case 130: {
					final TopRecord value = new TopRecord();
					m.readMessage(value);
					this.hasMetrics = true;
					this.metrics = value;
					break;
				}
				case 138: {
					final PlayerStats value = new PlayerStats();
					m.readMessage(value);
					this.setPayments(value);
					break;
				}
				case 146: {
					final RankingResponse value = new RankingResponse();
					m.readMessage(value);
					this.hasExtras = true;
					this.extras = value;
					break;
				}
				// Field 19 (19 * 8 + 2 = 154) is decoded here as well as written, through
				// setAchievementsArgs.
				case 154: {
					final ChipsRefillInfo value = new ChipsRefillInfo(7);
					m.readMessage(value);
					this.setAchievementsArgs(value);
					break;
				}
				case 162: {
					final UserAchievementsMessage value = new UserAchievementsMessage();
					m.readMessage(value);
					this.hasAchievements = true;
					this.achievements = value;
					break;
				}
			}
		}
	}
	/**
	 * Each setter raises the flag, stores the value as given (null included) and returns this for
	 * chaining; a size already cached in memoizedSize is left as it was.
	 */
	public final ApiResponse setProfile(final TimingRecord value) {
		this.hasProfile = true;
		this.profile = value;
		return this;
	}
	public final ApiResponse setSettings(final StatusReport value) {
		this.hasSettings = true;
		this.settings = value;
		return this;
	}
	public final ApiResponse setLocation(final EmptyRequest3 value) {
		this.hasLocation = true;
		this.location = value;
		return this;
	}
	public final ApiResponse setNetwork(final EmptyResponse3 value) {
		this.hasNetwork = true;
		this.network = value;
		return this;
	}
	public final ApiResponse setSensors(final CounterRecord value) {
		this.hasSensors = true;
		this.sensors = value;
		return this;
	}
	public final ApiResponse setRatings(final TopTypeValue value) {
		this.hasRatings = true;
		this.ratings = value;
		return this;
	}
	public final ApiResponse setPayments(final PlayerStats value) {
		this.hasPayments = true;
		this.payments = value;
		return this;
	}
	public final ApiResponse setAchievementsArgs(final ChipsRefillInfo value) {
		this.hasAchievementsArgs = true;
		this.achievementsArgs = value;
		return this;
	}
	/**
	 * Passes each flagged field to o with its field number, in ascending order from 1 to 20; an
	 * object with no flags raised writes nothing.
	 */
	@Override
	public final void writeTo(final cst o)
			throws UnsupportedEncodingException, bxb {
		if (this.hasProfile) {
			o.a(1, this.profile);
		}
		if (this.hasAccount) {
			o.a(2, this.account);
		}
		if (this.hasSettings) {
			o.a(3, this.settings);
		}
		if (this.hasSession) {
			o.a(4, this.session);
		}
		if (this.hasDevice) {
			o.a(5, this.device);
		}
		if (this.hasLocation) {
			o.a(6, this.location);
		}
		if (this.hasNetwork) {
			o.a(7, this.network);
		}
		if (this.hasSensors) {
			o.a(8, this.sensors);
		}
		if (this.hasAppInfo) {
			o.a(9, this.appInfo);
		}
		if (this.hasTiming) {
			o.a(10, this.timing);
		}
		if (this.hasPagination) {
			o.a(11, this.pagination);
		}
		if (this.hasIds) {
			o.a(12, this.ids);
		}
		if (this.hasHeaderedIds) {
			o.a(13, this.headeredIds);
		}
		if (this.hasRatings) {
			o.a(14, this.ratings);
		}
		if (this.hasEvents) {
			o.a(15, this.events);
		}
		if (this.hasMetrics) {
			o.a(16, this.metrics);
		}
		if (this.hasPayments) {
			o.a(17, this.payments);
		}
		if (this.hasExtras) {
			o.a(18, this.extras);
		}
		if (this.hasAchievementsArgs) {
			o.a(19, this.achievementsArgs);
		}
		if (this.hasAchievements) {
			o.a(20, this.achievements);
		}
		return;
	}
	/**
	 * Once computeSerializedSize has run, this returns the stored total without walking the fields
	 * again.
	 */
	@Override
	public final int getSerializedSize() {
		int v = this.memoizedSize;
		if (v < 0) {
			v = this.computeSerializedSize();
		}
		return v;
	}
	/**
	 * Adds cst.b's result for each flagged field, using the same numbers and order as writeTo,
	 * then stores the total in memoizedSize; with no flags raised the total is 0.
	 */
	@Override
	public final int computeSerializedSize() {
		int r0 = 0;
		if (this.hasProfile) {
			r0 += cst.b(1, this.profile);
		}
		if (this.hasAccount) {
			r0 += cst.b(2, this.account);
		}
		if (this.hasSettings) {
			r0 += cst.b(3, this.settings);
		}
		if (this.hasSession) {
			r0 += cst.b(4, this.session);
		}
		if (this.hasDevice) {
			r0 += cst.b(5, this.device);
		}
		if (this.hasLocation) {
			r0 += cst.b(6, this.location);
		}
		if (this.hasNetwork) {
			r0 += cst.b(7, this.network);
		}
		if (this.hasSensors) {
			r0 += cst.b(8, this.sensors);
		}
		if (this.hasAppInfo) {
			r0 += cst.b(9, this.appInfo);
		}
		if (this.hasTiming) {
			r0 += cst.b(10, this.timing);
		}
		if (this.hasPagination) {
			r0 += cst.b(11, this.pagination);
		}
		if (this.hasIds) {
			r0 += cst.b(12, this.ids);
		}
		if (this.hasHeaderedIds) {
			r0 += cst.b(13, this.headeredIds);
		}
		if (this.hasRatings) {
			r0 += cst.b(14, this.ratings);
		}
		if (this.hasEvents) {
			r0 += cst.b(15, this.events);
		}
		if (this.hasMetrics) {
			r0 += cst.b(16, this.metrics);
		}
		if (this.hasPayments) {
			r0 += cst.b(17, this.payments);
		}
		if (this.hasExtras) {
			r0 += cst.b(18, this.extras);
		}
		if (this.hasAchievementsArgs) {
			r0 += cst.b(19, this.achievementsArgs);
		}
		if (this.hasAchievements) {
			r0 += cst.b(20, this.achievements);
		}
		this.memoizedSize = r0;
		return r0;
	}
	/**
	 * Hands the whole array and its full length to the inherited mergeFrom overload, then casts
	 * the ResponseData it returns back to ApiResponse.
	 */
	public static ApiResponse parseFrom(final byte[] data) {
		return (ApiResponse) new ApiResponse().mergeFrom(data, data.length);
	}
}
