/*
 * Holds a title, three long times, an optional Priority type and an optional TournamentDetail,
 * each with its own presence flag. Parsing fills them from tags 10 to 50, with stack and
 * tableId going through their setters. a(cst) and b() visit the same fields as numbers 1 to 6 in
 * order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Member extends csw {
	/**
	 * Some values are public while their flags are private; for example, assigning title directly
	 * leaves hasTitle false, so the title is not written.
	 */
	public boolean hasTableId;
	public boolean hasName;
	public boolean hasId;
	private boolean hasType;
	public boolean hasStack;
	public boolean hasDetails;
	public String name;
	public long id;
	public long stack;
	public long tableId;
	public TournamentDetail details;
	public Priority type;
	private int cachedSize = -1;

	public Member() {
		name = "";
		id = 0L;
		stack = 0L;
		tableId = 0L;
		details = null;
	}

	@Override
	public final csw a(css in) {
		while (true) {
			int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			case 10:
				String value = in.e();
				hasName = true;
				name = value;
				break;
			case 16:
				long value2 = in.b();
				hasId = true;
				id = value2;
				break;
			case 24:
				// When Priority.forNumber gives null, the number is dropped and hasType and type
				// keep their earlier values.
				Priority type = Priority.forNumber(in.h());
				if (type != null) {
					if (type == null) {
						throw new NullPointerException();
					}
					hasType = true;
					this.type = type;
				}
				break;
			case 32:
				setStack(in.b());
				break;
			case 40:
				setTableId(in.b());
				break;
			case 50:
				TournamentDetail tournamentDetail = new TournamentDetail();
				in.a(tournamentDetail);
				hasDetails = true;
				details = tournamentDetail;
				break;
			default:
				if (!in.b(tag)) {
					return this;
				}
				break;
			}
		}
	}

	public final Member setStack(long stack) {
		hasStack = true;
		this.stack = stack;
		return this;
	}

	/**
	 * Raises hasTableId so the value is written even when it is 0, and returns this for
	 * chaining.
	 */
	public final Member setTableId(long tableId) {
		hasTableId = true;
		this.tableId = tableId;
		return this;
	}

	@Override
	public final void a(cst out) throws UnsupportedEncodingException, bxb {
		if (hasName) {
			out.a(1, name);
		}
		if (hasId) {
			out.a(2, id);
		}
		if (hasType) {
			out.b(3, type.getNumber());
		}
		if (hasStack) {
			out.a(4, stack);
		}
		if (hasTableId) {
			out.a(5, tableId);
		}
		if (hasDetails) {
			out.a(6, details);
		}
	}

	@Override
	public final int a() {
		if (cachedSize < 0) {
			b();
		}
		return cachedSize;
	}

	@Override
	public final int b() {
		int size = 0;

		if (hasName) {
			size += cst.b(1, name);
		}
		if (hasId) {
			size += cst.b(2, id);
		}
		if (hasType) {
			size += cst.d(3, type.getNumber());
		}
		if (hasStack) {
			size += cst.b(4, stack);
		}
		if (hasTableId) {
			size += cst.b(5, tableId);
		}
		if (hasDetails) {
			size += cst.b(6, details);
		}
		return cachedSize = size;
	}

	/**
	 * A null array fails on data.length before parsing starts; the result is cast back to Member.
	 */
	public static Member parseFrom(byte[] data) {
		return (Member) new Member().a(data, data.length);
	}
}
