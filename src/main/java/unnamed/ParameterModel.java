/*
 * A typed parameter value with optional discrete options and labels, enabled and hidden flags,
 * change listeners, and child parameters grouped by option value, so that parameters form trees.
 */
package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer$ParamType;

import java.util.List;

public interface ParameterModel {
    void registerListener(ParameterChangeListener listener, boolean add);

    List<ParameterModel> getChildren();

    List<ParameterModel> getChildrenFor(Object value);

    ParameterMessagesContainer$ParamType getType();

    ParameterKind getKind();

    boolean isEnabled();

    boolean isHidden();

    List<?> getOptions();

    List<String> getOptionLabels();

    Object getValue();

    void setValue(Object value);

    String getLabel();

    String getName();

    boolean hasChildren();

    ConstraintType getCategory();
}
