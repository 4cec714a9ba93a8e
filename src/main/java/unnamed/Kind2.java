/*
 * Maps the numbers 1, 2 and 3 to WEEK, MONTH and QUARTER and back; forNumber returns null for any
 * other number.
 */
package unnamed;

public enum Kind2 implements csu {
	WEEK(1), MONTH(2), QUARTER(3);

	private final int number;

	@Override
	public final int getNumber() {
		return this.number;
	}

	public static Kind2 forNumber(int number) {
		switch (number) {
		case 1:
			return WEEK;
		case 2:
			return MONTH;
		case 3:
			return QUARTER;
		}

		return null;
	}

	private Kind2(int number) {
		this.number = number;
	}

	static {
		new PeriodDescriptor();
	}
}
