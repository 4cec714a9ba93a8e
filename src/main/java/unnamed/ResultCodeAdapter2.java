/*
 * Package-private BindingMarker for ResultCode4 whose only member is an empty constructor.
 */
package unnamed;

final class ResultCodeAdapter2 implements BindingMarker<ResultCode4> {
	ResultCodeAdapter2() {
		super();
		return;
	}
}
