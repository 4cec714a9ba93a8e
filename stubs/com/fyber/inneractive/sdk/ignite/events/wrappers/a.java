// Stand-in for com.fyber.inneractive.sdk.ignite.events.wrappers.a (Fyber/DT Exchange ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.fyber.inneractive.sdk.ignite.events.wrappers;

public class a {
}
