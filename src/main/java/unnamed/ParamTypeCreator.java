/*
 * Marker class with no members that binds BindingMarker to the ParamType enum of
 * ParameterMessagesContainer.
 */
package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer$ParamType;

public final class ParamTypeCreator implements BindingMarker<ParameterMessagesContainer$ParamType> {
}
