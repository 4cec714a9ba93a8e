/*
 * A deferred call that runs one of two static Wl parse routines on the stored parser, Wl instance
 * and parse state: b for kind 0, a for any other kind. Nothing is parsed until invoke is called.
 */
package unnamed;

import com.inmobi.media.Wl;

import org.xmlpull.v1.XmlPullParser;

public final class XmlParserSupplier implements NoArgFunction {
  public final int kind;

  public XmlParserSupplier(XmlPullParser xmlPullParser, Wl wl, XmlParseState state, int kind) {
    this.kind = kind;
    this.parser = xmlPullParser;
    this.wl = wl;
    this.resolver = state;
  }

  public final Wl wl;
  public final XmlPullParser parser;
  public final XmlParseState resolver;

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return Wl.b(this.parser, this.wl, this.resolver);
      default:
        return Wl.a(this.parser, this.wl, this.resolver);
    }
  }
}
