/*
 * Pairs eight result codes with the fixed numbers 1 to 8: getNumber returns a constant's number,
 * and fromNumber maps a number back to its constant.
 */
package unnamed;

public enum ResultCode4 implements ProtoEnum {
	OK(1), USER_NOT_AUTHENTICATED(2), CONTENT_NOT_FOUND(3), PAYMENT_SYSTEM_NOT_FOUND_OR_INACTIVE(4), PRICE_NOT_FOUND(
			5), ORDER_CREATED_ERROR(6), ORDER_CREATED_SUCCESSFUL(7), ORDER_NOT_FOUND(8);
	private final int number;
	static {
		new ResultCodeAdapter2();
	}
	@Override
	public final int getNumber() {
		return this.number;
	}
	/**
	 * Any number outside 1 to 8, such as 0 or 9, returns null, so callers must check the result.
	 */
	public static ResultCode4 fromNumber(final int value) {
		switch (value) {
			default: {
				return null;
			}
			case 1: {
				return ResultCode4.OK;
			}
			case 2: {
				return ResultCode4.USER_NOT_AUTHENTICATED;
			}
			case 3: {
				return ResultCode4.CONTENT_NOT_FOUND;
			}
			case 4: {
				return ResultCode4.PAYMENT_SYSTEM_NOT_FOUND_OR_INACTIVE;
			}
			case 5: {
				return ResultCode4.PRICE_NOT_FOUND;
			}
			case 6: {
				return ResultCode4.ORDER_CREATED_ERROR;
			}
			case 7: {
				return ResultCode4.ORDER_CREATED_SUCCESSFUL;
			}
			case 8: {
				return ResultCode4.ORDER_NOT_FOUND;
			}
		}
	}
	ResultCode4(final int number) {
		this.number = number;
	}
}
