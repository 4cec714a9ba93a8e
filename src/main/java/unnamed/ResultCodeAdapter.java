/*
 * Empty package-private class bound to ResultCode through br; ResultCode's static block creates
 * one instance.
 */
package unnamed;

final class ResultCodeAdapter implements br<ResultCode> {

}
