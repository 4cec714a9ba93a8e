/*
 * Empty package-private class bound to NotifyType through br; NotifyType's static block creates
 * one instance.
 */
package unnamed;

final class NotifyTypeAdapter implements br<NotifyType> {

}
