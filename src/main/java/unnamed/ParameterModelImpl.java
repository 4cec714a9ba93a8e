/*
 * Holds the current value of one parameter described by a ParameterDefinition. It converts the
 * definition's raw ParameterValue entries to Boolean, Integer, Long or String according to the
 * parameter type. Optional groups turn the model into a parent: each group's child models are
 * keyed by the option at the same index, so getChildren returns the children of the current value.
 * setValue checks the value's type and, for continuous numeric parameters, its min and max range,
 * then notifies the single registered ParameterChangeListener with the old and new values;
 * ParameterListAdapter uses that callback to swap rows.
 */
package unnamed;

import android.util.Log;

import com.renlano.messages.game.parameter.ParameterMessagesContainer$ParamType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class ParameterModelImpl implements ParameterModel {
    private static String TAG = ParameterModelImpl.class.getSimpleName();
    private Object value;
    private ParameterDefinition definition;
    /**
     * Maps each option value to the child models shown while that option is selected. It is null
     * when there are no groups, which is what hasChildren tests.
     */
    private Hashtable<Object, List<ParameterModelImpl>> childrenByValue;
    /**
     * Only one listener is kept; registering another one replaces it.
     */
    private ParameterChangeListener changeListener;

    /**
     * Builds a child model with no groups, so nesting stops one level below a model built with
     * groups.
     */
    private ParameterModelImpl(ParameterDefinition definition) {
        this(definition, null);
    }

    public ParameterModelImpl(ParameterDefinition definition, List<ParameterGroup> groups) {
        this.definition = definition;
        // Without a default, getValueOf receives null and the value starts as null.
        ParameterValue defaultValue = this.definition.hasDefault ? this.definition.defaultValue : null;
        value = getValueOf(getType(), defaultValue);
        if (groups != null && !groups.isEmpty()) {
            childrenByValue = new Hashtable<>(groups.size());
            for (int i = 0; i < groups.size(); i++) {
                ParameterGroup group = groups.get(i);
                List<ParameterModelImpl> children = new ArrayList<>();
                for (ParameterDefinition childDefinition : group.parameters) {
                    children.add(new ParameterModelImpl(childDefinition));
                }
                // Group i is keyed by option i, so there must be at least as many options as
                // groups or get(i) throws IndexOutOfBoundsException. For example, options [1, 2]
                // with two groups map 1 to the first group's children and 2 to the second group's
                // children.
                childrenByValue.put(getOptions().get(i), children);
            }
        }
        // A discrete parameter with no default falls back to its first option.
        if (value == null && getKind() == ParameterKind.DISCRETE && !getOptions().isEmpty()) {
            value = getOptions().get(0);
        }
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final List<?> getOptions() {
        // A new converted list is built on every call, so callers may keep or change it without
        // affecting the definition.
        List<Object> list = new ArrayList<>();
        for (ParameterValue option : definition.options) {
            list.add(getValueOf(getType(), option));
        }
        return list;
    }

    @Override
    public final List<String> getOptionLabels() {
        List<String> tags = definition.tags;
        List<ParameterValue> options = definition.options;
        // Missing labels are filled with the option value as text: options [5, 10, 20] with tags
        // ["Few"] give ["Few", "10", "20"]. The tags are copied first so the definition is not
        // changed; when there are enough tags, the definition's own list is returned.
        if (tags.size() < options.size()) {
            tags = new ArrayList<String>(tags);
            for (int i = tags.size(); i < options.size(); i++)
                tags.add(String.valueOf(getValueOf(getType(), options.get(i))));
        }
        return tags;
    }

    @Override
    public final void setValue(Object value) {
        Object oldValue = this.value;
        if (value != null) {
            // The new value's class must be the current value's class or a supertype of it. A null
            // current value skips this check, so the first non-null value fixes the type for later
            // calls.
            if (this.value != null && !value.getClass().isAssignableFrom(this.value.getClass()))
                throw new IllegalArgumentException("Wrong type of value, MUST be " + this.value.getClass());
            ParameterMessagesContainer$ParamType t = getType();
            // Only continuous INT and LONG parameters are range-checked, and each bound only when
            // it has a value. With min 1 and max 10, 10 is accepted and 11 throws. A null value
            // skips every check.
            if (definition.kind == ParameterKind.CONTINUOUS) {
                if (t == ParameterMessagesContainer$ParamType.INT) {
                    int v = (Integer)value;
                    if ((definition.minValue.hasValue && v < definition.minValue.intValue) ||
                        (definition.maxValue.hasValue && v > definition.maxValue.intValue))
                        throw new IllegalArgumentException("Value is not in range! value=" + value +
                                                           " min=" + definition.minValue + " max=" + definition.maxValue);
                }
                else if (t == ParameterMessagesContainer$ParamType.LONG) {
                    long v = (Long)value;
                    if ((definition.minValue.hasValue && v < definition.minValue.longValue) ||
                        (definition.maxValue.hasValue && v > definition.maxValue.longValue))
                        throw new IllegalArgumentException("Value is not in range! value=" + value +
                                                           " min=" + definition.minValue + " max=" + definition.maxValue);
                }
            }
        }
        this.value = value;
        // The listener is called even when the new value equals the old one.
        if (changeListener != null)
            changeListener.onValueChanged(this, oldValue, value);
    }

    @Override
    public final ParameterMessagesContainer$ParamType getType() {
        return definition.hasType ? definition.type : null;
    }

    @Override
    public final boolean hasChildren() {
        return childrenByValue != null;
    }

    @Override
    public final List<ParameterModel> getChildren() {
        return getChildrenFor(value);
    }

    @Override
    public final List<ParameterModel> getChildrenFor(Object value) {
        // Call this only when hasChildren is true, since the map is null otherwise; Hashtable also
        // rejects a null key. A value with no group gives an empty list, and a copy is returned so
        // callers cannot change the stored children.
        List<ParameterModelImpl> list = childrenByValue.get(value);
        if (list == null)
            return Collections.emptyList();
        return new ArrayList<>(list);
    }

    /**
     * DATE values are carried as longs. A null value, or a type not handled here, yields null.
     */
    private static Object getValueOf(ParameterMessagesContainer$ParamType type, ParameterValue value) {
        if (value != null) {
            if (type == ParameterMessagesContainer$ParamType.BOOLEAN)
                return value.boolValue;
            if (type == ParameterMessagesContainer$ParamType.INT)
                return value.intValue;
            if (type == ParameterMessagesContainer$ParamType.LONG || type == ParameterMessagesContainer$ParamType.DATE)
                return value.longValue;
            if (type == ParameterMessagesContainer$ParamType.STRING)
                return value.stringValue;
            // Reached for a null type or a type not handled above.
            Log.e(TAG, "unknown data type");
        }
        return null;
    }

    @Override
    public final String getName() {
        return definition.hasName ? definition.name : null;
    }

    @Override
    public final String getLabel() {
        return definition.hasLabel ? definition.label : null;
    }

    @Override
    public final ParameterKind getKind() {
        return definition.hasKind ? definition.kind : null;
    }

    @Override
    public final ConstraintType getCategory() {
        return definition.hasConstraint ? definition.constraint : null;
    }

    @Override
    public final boolean isHidden() {
        return definition.enabled;
    }

    @Override
    public final boolean isEnabled() {
        // Without a required flag the model counts as enabled, and ParameterListAdapter gives it a
        // row.
        return definition.hasRequired ? definition.required : true;
    }

    @Override
    public final void registerListener(ParameterChangeListener listener, boolean selfOnly) {
        this.changeListener = listener;
        // With selfOnly false, the listener is passed to the children of every option, not only
        // the current one. Children have no groups, so the recursion ends one level down.
        if (!selfOnly && hasChildren()) {
            for (List<ParameterModelImpl> children : childrenByValue.values())
                for (ParameterModelImpl child : children)
                    child.registerListener(listener, false);
        }
    }
}
