/*
 * Turns a string or a byte stream into a char array, decoding two- and three-byte UTF-8 sequences,
 * keeping printable ASCII and newlines and changing other control characters to spaces. The array
 * is then read through a cursor. Callers check hasMore or peek before calling next, because next
 * has no end check.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

final class CharReader
{
	private char[] chars;
	private int length;
	private int pos;

	CharReader(String s)
	{
		length = s.length();
		StringBuilder newValue = new StringBuilder(length);
		for (int i = 0; i < length; i++)
		{
			char ch = s.charAt(i);
			if ((ch >= ' ' && ch <= '~') || ch == '\n')
				newValue.append(ch);
			else if ((ch & 0x80) != 0)
			{
				// Each char of s is treated as one byte. For example, 0xC3 0xA9 gives (0x03 << 6)
				// | 0x29 = 0xE9. Any other lead byte with the high bit set is read as a three-byte
				// lead, and a sequence cut off at the end becomes '?'.
				if ((ch & 0xe0) == 0xc0 && i + 1 < length)
				{
					newValue.append((char)(((ch & 0x1f) << 6) | (s.charAt(i + 1) & 0x3f)));
					i++;
				}
				else if (i + 2 < length)
				{
					newValue.append((char)(((ch & 0x0f) << 12) |
					                   ((s.charAt(i + 1) & 0x3f) << 6) |
					                   (s.charAt(i + 2) & 0x3f)));
					i += 2;
				}
				else
					newValue.append('?');
			}
			else
				newValue.append(' ');
		}
		// The length is taken again because decoding can shrink the text.
		length = newValue.length();
		chars = new char[length];
		newValue.getChars(0, length, chars, 0);
	}

	CharReader(InputStream stream) throws IOException
	{
		// available() only sizes the builder; reading continues until read() returns -1.
		StringBuilder newValue = new StringBuilder(stream.available());
		try
		{
		int ch = stream.read();
		while (ch != -1)
		{
			if ((ch >= ' ' && ch <= '~') || ch == '\n')
				newValue.append((char)ch);
			else if ((ch & 0x80) != 0)
			{
				if ((ch & 0xe0) == 0xc0)
				{
					int b1 = stream.read();
					newValue.append(b1 != -1 ? (char)(((ch & 0x1f) << 6) | (b1 & 0x3f)) : '?');
				}
				else
				{
					int b1 = stream.read();
					int b2 = b1 != -1 ? stream.read() : -1;
					newValue.append(b2 != -1 ? (char)(((ch & 0x0f) << 12) |
					                   ((b1 & 0x3f) << 6) |
					                   (b2 & 0x3f)) : '?');
				}
			}
			else
				newValue.append(' ');
			ch = stream.read();
		}
		}
		finally
		{
			// The stream is closed here even if a read throws.
			stream.close();
		}
		length = newValue.length();
		chars = new char[length];
		newValue.getChars(0, length, chars, 0);
	}

	// Is more data available
	final boolean hasMore()
	{
		return pos < length;
	}

	// Return the next character without advancing
	final char peek()
	{
		// Returns 0 at the end instead of throwing, so a parser can peek freely.
		return pos != length ? chars[pos] : 0;
	}

	// Return the next character
	final char next()
	{
		return chars[pos++];
	}

	// Return true and advances if next character matches
	final boolean accept(char ch)
	{
		if (pos != length && chars[pos] == ch)
		{
			pos++;
			return true;
		}
		return false;
	}
}
