package com.renlano.client.android.helpers.parametermodel;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.views.TimePicker;
import com.renlano.messages.game.parameter.ParameterMessagesContainer$ParamType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AbstractWheelAdapter;
import unnamed.ArrayWheelAdapter;
import unnamed.ParameterKind;
import unnamed.ParameterModel;
import unnamed.ParameterDescriptor;
import unnamed.ParameterValue;
import unnamed.StringUtils;

/**
 * Static helpers that convert, bind, look up and persist game parameters. ParameterModel trees are
 * searched depth-first, and lists of them are flattened one level.
 */
public final class ParameterModelHelper {

    /**
     * Serializable snapshot of one parameter value, used by saveValues and restoreValues. The
     * value is kept as text so every type has the same JSON shape.
     */
    public static class ParamValueDesc {
        private String value;
        public ParameterMessagesContainer$ParamType type;

        public ParamValueDesc(ParameterMessagesContainer$ParamType type, Object value) {
            this.type = type;
            // A null value stays null. Anything else is stored through String.valueOf, so a LONG
            // of 42 is kept as "42".
            this.value = value != null ? String.valueOf(value) : null;
        }

        /**
         * Parses the text back according to type. INT, LONG and DATE give null for null text and
         * throw NumberFormatException on non-numeric text. BOOLEAN gives false for anything but
         * "true", ignoring case.
         */
        public final Object getValue() {
            switch (type) {
            case INT:
                return value != null ? Integer.valueOf(value) : null;
            case LONG:
            case DATE:
                return value != null ? Long.valueOf(value) : null;
            case BOOLEAN:
                return Boolean.valueOf(value);
            case STRING:
            default:
                return value;
            }
        }
    }

    /**
     * A choice value paired with its display label. toString returns the label, which is what
     * ArrayAdapter shows in the spinner.
     */
    public static final class ValueItem {
        public final Object value;
        public final String label;
        public ValueItem(Object value, String label) {
            this.value = value;
            this.label = label;
        }
        @Override
        public final String toString() {
            return label;
        }
    }

    /**
     * One Time shared by all date bindings. syncDateTime overwrites every date and time field
     * before reading it back, so its previous content does not matter.
     */
    public static Time sharedTime = new Time();

    /**
     * Query all IParameter fields (and their sub fields) from this list that
     * belong to the given group.
     * @param groupId group id to query
     * @param allParams all parameters
     * @return found parameters
     */
    public static ArrayList<ParameterDescriptor> filterByGroup(int groupId,
            List<IGeneralizedParameters> allParams)
    {
        // Stays null until the first match, so a group with no parameters yields null rather than
        // an empty list.
        List<IParameter> groupAllParams = null;
        for (IGeneralizedParameters gp: allParams) {
            // The parameter set carries no group ids, so every parameter counts as group 0.
            if (0 == groupId) {
                // Goes through toIParameters on a one-element list so that the direct
                // sub-parameters of a matching parameter are included too.
                List<IGeneralizedParameters> gpList = new ArrayList<IGeneralizedParameters>();
                gpList.add(gp);
                List<IParameter> iParameters = toIParameters(gpList);
                if (groupAllParams == null) groupAllParams = new ArrayList<IParameter>();
                groupAllParams.addAll(iParameters);
            }
        }
        // translate to generated message structure
        if (groupAllParams != null) {
            ArrayList<ParameterDescriptor> list =
                    new ArrayList<ParameterDescriptor>(groupAllParams.size());
            // The cast holds because toIParameter always builds its IParameter from a
            // ParameterMessage.
            for (IParameter param: groupAllParams)
                list.add(param.message);
            return list;
        }
        return null;
    }

    /**
     * Depth-first search: checks the parameter itself, then each subtree in order. The first match
     * wins. name must not be null, since equals is called on it.
     */
    public static ParameterModel findByName(ParameterModel param, String name) {
        if (param == null) return null;
        if (name.equals(param.getName()))
            return param;
        if (param.hasChildren()) {
            for (ParameterModel child: param.getChildren()) {
                ParameterModel foundParam = findByName(child, name);
                if (foundParam != null) return foundParam;
            }
        }
        return null;
    }

    /**
     * Searches each top-level tree in list order. A null list gives null.
     */
    public static ParameterModel findInList(String paramName,
            List<IGeneralizedParameters> paramsList)
    {
        if (paramsList == null) return null;
        for (int i = 0; i < paramsList.size(); i++) {
            IGeneralizedParameters gp = paramsList.get(i);
            ParameterModel param = findByName(gp.root, paramName);
            if (param != null) return param;
        }
        return null;
    }

    /**
     * This fills the view associated with the parameter with the values.
     * @param param the parameter to view
     * @param view the view to update. The content of the view depends on the
     * parameter type. It is hidden when the parameter is hidden.
     * <ul>
     *  <li><b>ParameterMessagesContainer$ParamType.STRING, ParameterMessagesContainer$ParamType.INT, ParameterMessagesContainer$ParamType.LONG</b> - view should be EditText.</li>
     *  <li><b>ParameterMessagesContainer$ParamType.BOOLEAN</b> - view should be CheckBox.</li>
     *  <li><b>ParameterMessagesContainer$ParamType.DATE</b> - view should include DatePicker with id datePicker and TimePicker with id timePicker.</li>
     * </ul>
     * @param descrView the view to hold the description of the parameter. It
     * is left untouched if the description is empty.
     * @return <b>true</b> if <code>view</code> is not null and <b>false</b>
     * otherwise
     */
    public static boolean bindView(final ParameterModel param, View view, TextView descrView) {
        AbstractWheelAdapter wheelAdapter;
        final ParameterMessagesContainer$ParamType type = param.getType();
        boolean bound = false;
        // A hidden parameter only gets hidden. No value, description or listener is bound.
        if (param.isHidden()) {
            if (view != null) view.setVisibility(View.GONE);
        } else {
            if (type == ParameterMessagesContainer$ParamType.BOOLEAN) {
                // The checkbox path skips descrView. Unboxing requires the BOOLEAN value to be
                // non-null.
                CheckBox cb = (CheckBox) view;
                cb.setChecked((Boolean) param.getValue());
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                            boolean isChecked)
                    {
                        param.setValue(isChecked);
                    }
                });
            } else {
                if (descrView != null && !StringUtils.isEmpty(param.getLabel()))
                    descrView.setText(param.getLabel());
                // the value is picked from a list of values with labels
                if (param.getKind() == ParameterKind.DISCRETE) {
                    List<?> values = param.getOptions();
                    List<String> labels = param.getOptionLabels();
                    ArrayList<ValueItem> items = new ArrayList<ValueItem>();
                    // values and labels are paired by index, so labels must be at least as long as
                    // values.
                    for (int i = 0; i < values.size(); i++)
                        items.add(new ValueItem(values.get(i), labels.get(i)));
                    // A wheel gets a wheel adapter. Any other view is cast to Spinner.
                    if (view instanceof AbstractWheel) {
                        AbstractWheel wheel = (AbstractWheel) view;
                        wheelAdapter = new ArrayWheelAdapter<ValueItem>(view.getContext(),
                                items.toArray(new ValueItem[0]));
                        wheelAdapter.itemResourceId = R.layout.wheel_text_centered;
                        wheelAdapter.itemTextResourceId = R.id.text;
                        wheel.setViewAdapter(wheelAdapter);
                        // A value not in the list leaves a non-cyclic wheel where it is. The
                        // listener is added after the current item is set, so only the user's
                        // turns are written back.
                        wheel.setCurrentItem(param.getOptions().indexOf(param.getValue()));
                        wheel.o.add(new OnWheelChangedListener() {
                            @Override
                            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                                param.setValue(param.getOptions().get(newValue));
                            }
                        });
                    } else {
                        ArrayAdapter<ValueItem> adapter = new ArrayAdapter<ValueItem>(
                                view.getContext(), android.R.layout.simple_spinner_item, items);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        Spinner spinner = (Spinner) view;
                        spinner.setAdapter(adapter);
                        // The position is found with equals() on the current value. A value not in
                        // the list leaves the spinner with no selection.
                        int selection = param.getOptions().indexOf(param.getValue());
                        if (selection != -1)
                            spinner.setSelection(selection);
                        else
                            spinner.setSelection(AdapterView.INVALID_POSITION);
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            // A Spinner reports a selection on its own after setAdapter and
                            // setSelection. This flag keeps that first event from being written
                            // back as if the user had chosen it.
                            public boolean first = true;
                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                    View view, int position, long id)
                            {
                                // The first selection event is skipped.
                                if (first) {
                                    first = false;
                                } else {
                                    ValueItem item = (ValueItem) parent.getItemAtPosition(position);
                                    // Stores the value object from getValues(), not the label.
                                    param.setValue(item.value);
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                } else {
                    if (type == ParameterMessagesContainer$ParamType.DATE) {
                        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.datePicker);
                        final TimePicker timePicker = (TimePicker) view.findViewById(R.id.timePicker);
                        // A null value starts the pickers at the current time. The parameter
                        // itself stays null until the user changes the date or the time.
                        sharedTime = new Time();
                        Long value = (Long) param.getValue();
                        if (value == null)
                            sharedTime.setToNow();
                        else
                            sharedTime.set(value);
                        timePicker.setIs24HourView(true);
                        // Time.month and DatePicker months are both 0-based, so the month passes
                        // through unchanged.
                        datePicker.init(sharedTime.year, sharedTime.month, sharedTime.monthDay,
                                new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker view, int year,
                                    int monthOfYear, int dayOfMonth)
                            {
                                // Any change in either picker recombines both pickers into a
                                // single millisecond value.
                                syncDateTime(param, datePicker, timePicker);
                            }
                        });
                        timePicker.setCurrentHour(sharedTime.hour);
                        timePicker.setCurrentMinute(sharedTime.minute);
                        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                            @Override
                            public void onTimeChanged() {
                                syncDateTime(param, datePicker, timePicker);
                            }
                        });
                    } else {
                        EditText edit = (EditText) view;
                        // The field starts with the current value. A null value leaves it empty.
                        if (param.getValue() != null)
                            edit.setText(String.valueOf(param.getValue()));
                        if (type == ParameterMessagesContainer$ParamType.INT) {
                            edit.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        } else if (type == ParameterMessagesContainer$ParamType.LONG) {
                            edit.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        }
                        if (type == ParameterMessagesContainer$ParamType.INT || type == ParameterMessagesContainer$ParamType.LONG
                                || type == ParameterMessagesContainer$ParamType.STRING) {
                            edit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Every edit writes the whole current text into the parameter,
                                    // as a number for INT and LONG. Text that is not a whole number,
                                    // such as an empty field, leaves the value as it was.
                                    try {
                                        param.setValue(new ParamValueDesc(type, s.toString()).getValue());
                                    } catch (NumberFormatException e) {
                                    }
                                }
                                @Override
                                public void beforeTextChanged(CharSequence s,
                                        int start, int count, int after)
                                {
                                }
                                @Override
                                public void onTextChanged(CharSequence s,
                                        int start, int before, int count)
                                {
                                }
                            });
                        }
                    }
                }
            }
        }
        // Runs after binding, so a non-editable parameter is disabled even when it is hidden.
        if (param.isEnabled() == false && view != null)
            view.setEnabled(false);
        // The result depends only on view being non-null.
        return view != null ? true : bound;
    }

    /**
     * Seconds are set to 0. For example, day 5, month 0 and 14:30 on the pickers become that day
     * at 14:30:00 local time, in milliseconds. toMillis(false) reads the fields in the Time's own
     * timezone.
     */
    public static void syncDateTime(ParameterModel param, final DatePicker datePicker, final TimePicker timePicker) {
        sharedTime.set(0, timePicker.getCurrentMinute(), timePicker.getCurrentHour(),
                datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear());
        param.setValue(sharedTime.toMillis(false));
    }

    /**
     * Builds one message with name, type and typed value. Sub-parameters are not included;
     * toIParameters adds them as separate entries. A null param gives null.
     */
    public static IParameter toIParameter(ParameterModel param){
        if (param != null) {
            String name = param.getName();
            ParameterMessagesContainer$ParamType type = param.getType();
            Object value = param.getValue();
            // Create a single message from the parameter:
            ParameterDescriptor parameterToSend = new ParameterDescriptor();
            // set parameter name
            parameterToSend.setName(name);
            // set parameter type
            if (type == null) {
                // Fails here, so that a parameter without a type never produces a message.
                throw new NullPointerException();
            }
            parameterToSend.hasType = true;
            parameterToSend.type = type;
            ParameterValue paramValue = new ParameterValue();
            // set parameter value according to its type
            if (type == ParameterMessagesContainer$ParamType.BOOLEAN) {
                // The value must be boxed as the type's own class and must not be null. For
                // example, an Integer in a LONG parameter throws ClassCastException. Only STRING
                // accepts null, and a DATE left null (bindView leaves it so until the user changes
                // it) is sent with an empty value.
                boolean boolValue = (Boolean) value;
                paramValue.hasBoolValue = true;
                paramValue.boolValue = boolValue;
            } else if (type == ParameterMessagesContainer$ParamType.INT) {
                int intValue = (Integer) value;
                paramValue.hasIntValue = true;
                paramValue.intValue = intValue;
            } else if (type == ParameterMessagesContainer$ParamType.LONG || (type == ParameterMessagesContainer$ParamType.DATE && value != null)) {
                long longValue = (Long) value;
                paramValue.hasLongValue = true;
                paramValue.longValue = longValue;
            } else if (type == ParameterMessagesContainer$ParamType.STRING) {
                paramValue.hasStringValue = true;
                paramValue.stringValue = (String) value;
            }
            // add the current parameter value to the one message created before
            parameterToSend.hasValue = true;
            parameterToSend.value = paramValue;
            return new IParameter(parameterToSend);
        } else {
            return null;
        }
    }

    /**
     * Flattens the list into each top-level parameter followed by its direct sub-parameters (one
     * level only). Entries without a parameter are skipped. A null list gives null, not an empty
     * list.
     */
    public static ArrayList<IParameter> toIParameters(List<IGeneralizedParameters> params){
        ArrayList<IParameter> iParameters = null;
        if (params != null) {
            iParameters = new ArrayList<IParameter>();
            for (int i = 0; i < params.size(); i++) {
                ParameterModel param = params.get(i).root;
                if (param == null) continue;
                IParameter iParam = toIParameter(param);
                if (iParam != null) {
                    iParameters.add(iParam);
                }
                if (param.hasChildren()) {
                    List<ParameterModel> subParameters = param.getChildren();
                    for (ParameterModel sp: subParameters) {
                        IParameter isp = toIParameter(sp);
                        if (isp != null) {
                            iParameters.add(isp);
                        }
                    }
                }
            }
        }
        return iParameters;
    }

    /**
     * Applies stored values by name, only to editable top-level parameters. Names not stored keep
     * their current value. A missing key does nothing.
     */
    public static void restoreValues(SharedPreferences sharedPrefs, List<IGeneralizedParameters> gpList, String key){
        String jsonParams = sharedPrefs.getString(key, null);
        if (jsonParams != null) {
            boolean restored = true;
            try {
                Gson gson = new Gson();
                Type hashType = new TypeToken<HashMap<String, ParamValueDesc>>(){}.getType();
                Map<String, ParamValueDesc> pvDescs = gson.fromJson(jsonParams, hashType);
                for (int i = 0; i < gpList.size(); i++) {
                    ParameterModel param = gpList.get(i).root;
                    if (param == null) continue;
                    if (param.isEnabled() && pvDescs.containsKey(param.getName())) {
                        param.setValue(pvDescs.get(param.getName()).getValue());
                    }
                }
            } catch (Throwable e) {
                restored = false;
                Log.w("ParameterModelHelper", "Can't restore generalized parameters from settings. Clearing them: " + jsonParams, e);
            }
            if (!restored) {
                // commit() writes synchronously before returning.
                sharedPrefs.edit().remove(key).commit();
            }
        }
    }

    /**
     * Replaces everything stored under key with the editable top-level parameters. With none, "{}"
     * is stored. On duplicate names the later one wins. It reads the value field directly rather
     * than getValue().
     */
    public static void saveValues(SharedPreferences sharedPrefs, List<IGeneralizedParameters> gpList, String key){
        Map<String, ParamValueDesc> pvDescs = new HashMap<String, ParamValueDesc>();
        for (int i = 0; i < gpList.size(); i++) {
            ParameterModel param = gpList.get(i).root;
            if (param == null) continue;
            if (param.isEnabled()) {
                pvDescs.put(param.getName(), new ParamValueDesc(param.getType(), param.getValue()));
            }
        }
        Gson gson = new Gson();
        String jsonParams = gson.toJson(pvDescs);
        // commit() blocks until the write completes.
        sharedPrefs.edit().putString(key, jsonParams).commit();
    }

}
