/*
 * Avatar queue key, equal by user id and size.
 */
package unnamed;

public final class AvatarRequest extends QueueItem<ImageCallback2> {
	long userId;
	int size;

	@Override
	public final boolean equals(Object obj) {
		return obj instanceof AvatarRequest ?
				userId == ((AvatarRequest) obj).userId && size == ((AvatarRequest) obj).size :
				false;
	}

	@Override
	public final int hashCode() {
		// Folds the 64-bit id into an int and mixes in the size: id 5 and size 64 give 5 ^ 64 =
		// 69.
		return (int) (this.userId ^ (this.userId >> 32)) ^ this.size;
	}
}
