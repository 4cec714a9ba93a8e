// Stand-in server helper: the project's message classes are written from the client's side, so some
// members the server reads (request fields) or sets (reply has-flags) are private; this reaches them.
package standin.server;

import java.lang.reflect.Field;

final class Msg {

	private Msg() {
	}

	/** The member's value. */
	static Object get(Object message, String name) {
		try {
			return field(message.getClass(), name).get(message);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The field's value when its has-flag is set, else null. */
	static Object opt(Object message, String name) {
		return (Boolean) get(message, "has" + Character.toUpperCase(name.charAt(0)) + name.substring(1)) ? get(message, name) : null;
	}

	/** Sets the field and its has-flag (when the class has one). */
	static <T> T set(T message, String name, Object value) {
		try {
			field(message.getClass(), name).set(message, value);
			field(message.getClass(), "has" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).set(message, true);
		} catch (NoSuchFieldException e) {
			if (!e.getMessage().startsWith("has")) throw new IllegalStateException(e);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return message;
	}

	private static Field field(Class<?> c, String name) throws NoSuchFieldException {
		for (; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
