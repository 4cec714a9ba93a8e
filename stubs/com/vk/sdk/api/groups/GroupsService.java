// Stand-in for the VK Android SDK (legacy com.vk.sdk.api.groups.GroupsService, R8-named parsers): no VK data here, each parser answers null.
package com.vk.sdk.api.groups;

import unnamed.ResponseJson;

public final class GroupsService {
    public static Object a(ResponseJson j) { return null; }
    public static Object b(ResponseJson j) { return null; }
    public static Object g(ResponseJson j) { return null; }
    public static Object j(ResponseJson j) { return null; }
    public static Object m(ResponseJson j) { return null; }
    public static Object q(ResponseJson j) { return null; }
    public static Object v(ResponseJson j) { return null; }
    public static Object z(ResponseJson j) { return null; }
    public static Object D(ResponseJson j) { return null; }
    public static Object E(ResponseJson j) { return null; }
    public static Object J(ResponseJson j) { return null; }
    public static Object L(ResponseJson j) { return null; }
    public static Object O(ResponseJson j) { return null; }
    public static Object Q(ResponseJson j) { return null; }
    public static Object S(ResponseJson j) { return null; }
}
