/*
 * Connects parameter models to Android widgets and converts parameter trees for sending and
 * storage. bindParameter chooses the widget handling from type and kind, fills the widget from the
 * current value and installs listeners that write edits back through setValue. The date handlers
 * share the static time object as scratch. The conversion, search and preference helpers walk each
 * IGeneralizedParameters root and its children, and the preference pair stores values as one JSON
 * object keyed by parameter name.
 */
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Build;
import android.text.InputType;
import android.text.format.Time;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;

import com.renlano.client.android.app.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.views.TimePicker;
import com.renlano.messages.game.parameter.ParameterMessagesContainer$ParamType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class ParameterViews {
    // Shared scratch for date binding and the date handlers. bindParameter replaces it for each
    // DATE parameter, and the handlers overwrite every field from the pickers before reading it.
    public static Time time = new Time();

    // The label view is cast to TextView; the result is false when viewId finds no view.
    public static boolean bindView(View baseView, ParameterModel parameter, int viewId, int labelId) {
        return bindParameter(parameter, baseView.findViewById(viewId), (TextView) baseView.findViewById(labelId));
    }

    // The checks run in order, so BOOLEAN wins over DISCRETE, and a DISCRETE DATE parameter gets
    // SPINNER, not DATE_TIME.
    public static int getViewType(ParameterModel parameter) {
        ParameterMessagesContainer$ParamType type = parameter.getType();
        if (type == ParameterMessagesContainer$ParamType.BOOLEAN) {
            return ParameterViewType.CHECKBOX;
        } else if (parameter.getKind() == ParameterKind.DISCRETE) {
            return ParameterViewType.SPINNER;
        } else if (type == ParameterMessagesContainer$ParamType.DATE) {
            return ParameterViewType.DATE_TIME;
        } else {
            return ParameterViewType.TEXT;
        }
    }

    // Returns false only when view is null. A hidden parameter's view is set GONE and nothing else
    // is bound, and a disabled parameter's view is disabled whether hidden or not. The view must
    // be the widget type that the parameter's type and kind call for, or the cast fails.
    public static boolean bindParameter(ParameterModel parameter, View view, TextView label) {
        boolean result = true;
        if (!parameter.isHidden()) {
            ParameterMessagesContainer$ParamType type = parameter.getType();
            if (type == ParameterMessagesContainer$ParamType.BOOLEAN) {
                CheckBox ch = (CheckBox) view;
                // The value must be a non-null Boolean, since unboxing null throws
                // NullPointerException; the listener is set after the initial check, so that check
                // is not echoed back.
                ch.setChecked((Boolean) parameter.getValue());
                ch.setOnCheckedChangeListener(new BooleanCheckListener(parameter));
            } else {
                if (label != null) {
                    // The label view keeps its existing text when StringUtils.isEmpty reports the
                    // label empty.
                    if (!StringUtils.isEmpty(parameter.getLabel())) {
                        label.setText(parameter.getLabel());
                    }
                }
                if (parameter.getKind() == ParameterKind.DISCRETE) {
                    List<NamedValue> namedValues = new ArrayList<NamedValue>();
                    List<?> values = parameter.getOptions();
                    List<String> names = parameter.getOptionLabels();
                    // Options and labels are paired by index, so the label list must be at least
                    // as long as the option list. Example: options [1,2] with labels ["One","Two"]
                    // give NamedValue(1,"One") and NamedValue(2,"Two").
                    for (int i = 0; i < values.size(); i++) {
                        namedValues.add(new NamedValue(values.get(i), names.get(i)));
                    }
                    // The wheel only gets its adapter; no current selection or change listener is
                    // set on it here.
                    if (view instanceof AbstractWheel) {
                        final AbstractWheel wheel = (AbstractWheel) view;
                        AbstractWheelAdapter adapter = new ArrayWheelAdapter<NamedValue>(
                                view.getContext(), namedValues.toArray(new NamedValue[0]));

                        adapter.itemResourceId = R.layout.wheel_text_centered;
                        adapter.itemTextResourceId = R.id.text;
                        wheel.setViewAdapter(adapter);
                    } else {
                        ArrayAdapter<NamedValue> adapter = new ArrayAdapter<NamedValue>(
                                view.getContext(), android.R.layout.simple_spinner_item, namedValues);

                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        Spinner spinner = (Spinner) view;
                        spinner.setAdapter(adapter);
                        // The value's position among the options selects the matching item, and a
                        // value not among the options gives INVALID_POSITION.
                        int idx = parameter.getOptions().indexOf(parameter.getValue());
                        if (idx != -1) {
                            spinner.setSelection(idx);
                        } else {
                            spinner.setSelection(Spinner.INVALID_POSITION);
                        }
                        // Set after the adapter and selection; SpinnerSelectionListener skips its
                        // first callback, which is the selection the spinner reports for this
                        // setup.
                        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(parameter));
                    }
                } else if (type == ParameterMessagesContainer$ParamType.DATE) {
                    time = new Time();
                    // The value is epoch milliseconds as a Long; null starts the pickers at the
                    // current time.
                    Long value = (Long) parameter.getValue();
                    if (value == null) {
                        time.setToNow();
                    } else {
                        time.set(value);
                    }
                    DatePicker datePicker = ((DatePicker) view.findViewById(R.id.datePicker));
                    // From Honeycomb on, the app's own TimePicker is used with one pair of sync
                    // listeners; older versions use the framework TimePicker with another pair.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        TimePicker timePicker = ((TimePicker) view.findViewById(R.id.timePicker));
                        // Both pickers are seeded from time before the time listener is attached,
                        // so seeding is not written back; datePicker.init sets the date and its
                        // listener in one call.
                        timePicker.setIs24HourView(true);
                        datePicker.init(time.year, time.month, time.monthDay,
                                new CustomTimeDateSyncListener(parameter, datePicker, timePicker));
                        timePicker.setCurrentHour(time.hour);
                        timePicker.setCurrentMinute(time.minute);
                        timePicker.setOnTimeChangedListener(new DateTimeSyncRunnable(parameter, datePicker, timePicker));
                    } else {
                        android.widget.TimePicker timePicker = ((android.widget.TimePicker) view.findViewById(R.id.timePicker));
                        timePicker.setIs24HourView(true);
                        datePicker.init(time.year, time.month, time.monthDay,
                                new DatePickerSyncListener(parameter, datePicker, timePicker));
                        timePicker.setCurrentHour(time.hour);
                        timePicker.setCurrentMinute(time.minute);
                        timePicker.setOnTimeChangedListener(new TimePickerSyncListener(parameter, datePicker, timePicker));
                    }
                } else {
                    EditText et = (EditText) view;
                    // Only STRING fields get a watcher here. INT and LONG fields just get a signed
                    // numeric keyboard, and the field text is not filled from the value.
                    if (type == ParameterMessagesContainer$ParamType.INT) {
                        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    } else if (type == ParameterMessagesContainer$ParamType.LONG) {
                        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    } else if (type == ParameterMessagesContainer$ParamType.STRING) {
                        et.addTextChangedListener(new ParameterTextWatcher(parameter));
                    }
                }
            }
        } else if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (!parameter.isEnabled() && view != null) {
            view.setEnabled(false);
        }
        if (view == null) {
            result = false;
        }
        return result;
    }

    // Rebuilds the time from both pickers with seconds set to zero and stores it as epoch
    // milliseconds. DatePicker months are zero-based like Time's, so December passes through as
    // 11.
    static void onDateChanged(ParameterModel parameter, DatePicker datePicker, TimePicker timePicker) {
        time.set(0, timePicker.getCurrentMinute().intValue(), timePicker.getCurrentHour().intValue(),
                datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear());
        parameter.setValue(time.toMillis(false));
    }

    // Does the same conversion as onDateChanged, but takes the framework TimePicker instead of the
    // app's own.
    static void onDateChangedCompat(ParameterModel parameter, DatePicker datePicker,
            android.widget.TimePicker timePicker) {
        time.set(0, timePicker.getCurrentMinute().intValue(), timePicker.getCurrentHour().intValue(),
                datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear());
        parameter.setValue(time.toMillis(false));
    }

    // Returns null for a null parameter. The value is unboxed by type, so a null value for
    // BOOLEAN, INT, LONG or DATE throws NullPointerException. DATE travels as a long, and any
    // other type gets a ParameterValue with nothing set.
    public static IParameter toParameter(ParameterModel parameter) {
        IParameter res = null;
        if (parameter != null) {
            String name = parameter.getName();
            ParameterMessagesContainer$ParamType type = parameter.getType();
            Object value = parameter.getValue();
            ParameterDescriptor param = new ParameterDescriptor();
            param.setName(name);

            param.setType(type);

            ParameterValue pValue = new ParameterValue();

            if (type == ParameterMessagesContainer$ParamType.BOOLEAN) {
                pValue.setBoolean(((Boolean) value).booleanValue());
            } else if (type == ParameterMessagesContainer$ParamType.INT) {
                pValue.setInt(((Integer) value).intValue());
            } else if (type == ParameterMessagesContainer$ParamType.LONG || type == ParameterMessagesContainer$ParamType.DATE) {
                pValue.setLong(((Long) value).longValue());
            } else if (type == ParameterMessagesContainer$ParamType.STRING) {
                pValue.setString((String) value);
            }

            param.setValue(pValue);
            res = new IParameter(param);
        }

        return res;
    }

    // Returns null for a null list. Each root is followed by its getChildren results, one level
    // deep only. Example: a root with children a and b gives [root, a, b].
    public static List<IParameter> toParameters(List<IGeneralizedParameters> parameters) {
        List<IParameter> result = null;
        if (parameters != null) {
            result = new ArrayList<IParameter>();
            for (int i = 0; i < parameters.size(); i++) {
                ParameterModel param = parameters.get(i).root;
                if (param != null) {
                    IParameter converted = toParameter(param);
                    if (converted != null) {
                        result.add(converted);
                    }
                    if (param.hasChildren()) {
                        List<ParameterModel> children = param.getChildren();
                        for (ParameterModel child : children) {
                            converted = toParameter(child);
                            if (converted != null) {
                                result.add(converted);
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    // Searches depth-first through getChildren and returns the first name match in list order.
    // paramName must be non-null, since equals is called on it. Returns null when nothing matches
    // or the list is null.
    public static ParameterModel findParameter(List<IGeneralizedParameters> list, String paramName) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ParameterModel parameter = findParameterIn(list.get(i).root, paramName);
                if (parameter != null) {
                    return parameter;
                }
            }
        }

        return null;
    }

    private static ParameterModel findParameterIn(ParameterModel parameter, String paramName) {
        if (parameter != null) {
            if (paramName.equals(parameter.getName())) {
                return parameter;
            } else if (parameter.hasChildren()) {
                for (ParameterModel child : parameter.getChildren()) {
                    ParameterModel found = findParameterIn(child, paramName);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    // Only roots are tested for the category, compared by reference, and a matching root
    // contributes itself and its direct children. Returns null, not an empty list, when no root
    // matches; parameters must be non-null.
    public static List<ParameterDescriptor> getParametersByGroup(ConstraintType group, List<IGeneralizedParameters> parameters) {
        List<ParameterDescriptor> res = null;
        List<IParameter> list = null;
        for (int i = 0; i < parameters.size(); i++) {
            IGeneralizedParameters generalizedParam = parameters.get(i);
            if (generalizedParam.root.getCategory() == group) {
                List<IGeneralizedParameters> single = new ArrayList<IGeneralizedParameters>();
                single.add(generalizedParam);
                List<IParameter> addList = toParameters(single);
                if (list == null) {
                    list = new ArrayList<IParameter>();
                }
                list.addAll(addList);
            }
        }
        if (list != null) {
            res = new ArrayList<ParameterDescriptor>(list.size());
            for (IParameter iParameter : list) {
                res.add(iParameter.message);
            }
        }
        return res;
    }

    // Options must be Comparable with currentValue. For ascending options this picks the last
    // option below currentValue, or the first option when none is below. Example with [10,20,30]:
    // 25 gives 20, 10 gives 10, and 100 gives 30. An empty option list leaves the value unchanged.
    public static <T> void selectPreviousOption(ParameterModel parameter, T currentValue) {
        List<?> options = parameter.getOptions();
        if (!options.isEmpty()) {
            Object prevValue = options.get(0);
            for (int i = 1; i < options.size(); i++) {
                Object value = options.get(i);
                if (((Comparable<T>) value).compareTo(currentValue) >= 0) {
                    value = prevValue;
                }
                prevValue = value;
            }
            parameter.setValue(prevValue);
        }
    }

    /** Saves the values of the whole parameter trees under one preferences key (as JSON, by name). */
    public static void saveToPreferences(SharedPreferences prefs, List<IGeneralizedParameters> parameters, String key) {
        JSONObject json = new JSONObject();
        for (IGeneralizedParameters generalized : parameters) {
            putValues(generalized.root, json);
        }
        // apply() updates the in-memory preferences at once and writes to disk asynchronously,
        // replacing the key's previous content.
        prefs.edit().putString(key, json.toString()).apply();
    }

    /** Applies values saved by saveToPreferences; unknown names and values no longer offered are skipped. */
    public static void loadFromPreferences(SharedPreferences prefs, List<IGeneralizedParameters> parameters, String key) {
        String saved = prefs.getString(key, null);
        if (saved == null) {
            return;
        }
        // Malformed saved JSON is ignored and leaves every parameter unchanged.
        try {
            JSONObject json = new JSONObject(saved);
            for (IGeneralizedParameters generalized : parameters) {
                applyValues(generalized.root, json);
            }
        } catch (JSONException e) {
        }
    }

    // Walks the children of every option, not only the current branch, and skips null values. A
    // later parameter with the same name overwrites the earlier entry. A value JSONObject rejects
    // is skipped without stopping the walk.
    private static void putValues(ParameterModel parameter, JSONObject json) {
        if (parameter == null) {
            return;
        }
        try {
            if (parameter.getValue() != null) {
                json.put(parameter.getName(), parameter.getValue());
            }
        } catch (JSONException e) {
        }
        if (parameter.hasChildren()) {
            for (Object option : parameter.getOptions()) {
                for (ParameterModel child : parameter.getChildrenFor(option)) {
                    putValues(child, json);
                }
            }
        }
    }

    // Parsed JSON numbers come back as Integer, Long or Double, so INT, LONG and DATE values are
    // converted through Number. A non-number, or a non-Boolean for BOOLEAN, is skipped, and other
    // types take the string form. Example: a saved 5 for an INT parameter becomes Integer 5.
    private static void applyValues(ParameterModel parameter, JSONObject json) {
        if (parameter == null) {
            return;
        }
        Object saved = json.opt(parameter.getName());
        // A disabled parameter keeps its value, but its children are still visited.
        if (saved != null && parameter.isEnabled()) {
            ParameterMessagesContainer$ParamType type = parameter.getType();
            Object value;
            if (type == ParameterMessagesContainer$ParamType.INT) {
                value = saved instanceof Number ? ((Number) saved).intValue() : null;
            } else if (type == ParameterMessagesContainer$ParamType.LONG || type == ParameterMessagesContainer$ParamType.DATE) {
                value = saved instanceof Number ? ((Number) saved).longValue() : null;
            } else if (type == ParameterMessagesContainer$ParamType.BOOLEAN) {
                value = saved instanceof Boolean ? saved : null;
            } else {
                value = String.valueOf(saved);
            }
            // A DISCRETE value must equal one of the current options; an Integer never equals a
            // Long, so option types must match the converted value.
            if (value != null && (parameter.getKind() != ParameterKind.DISCRETE || parameter.getOptions().contains(value))) {
                // setValue can notify listeners such as ParameterBinder, so branch visibility may
                // change before the children are visited.
                parameter.setValue(value);
            }
        }
        if (parameter.hasChildren()) {
            for (Object option : parameter.getOptions()) {
                for (ParameterModel child : parameter.getChildrenFor(option)) {
                    applyValues(child, json);
                }
            }
        }
    }
}
