/*
 * Fills a RadioGroup with one button for each option of a parameter model and writes the chosen
 * option back into the model. Each button stores its option value under the tag key R.id.tag_value
 * and uses its list index as its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renlano.client.android.app.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class RadioGroupBinder implements RadioGroup.OnCheckedChangeListener {
    private ParameterModel model;
    private Comparator<RadioOption> comparator;

    private void populateButtons(RadioGroup radioGroup, int[] styleResIds) {
        List<?> values = model.getOptions();
        List<String> labels = model.getOptionLabels();
        // Labels are read by the same index as options, so there must be at least as many labels
        // as options; getOptionLabels pads missing ones.
        int capacity = model.getOptions().size();
        List<RadioOption> options = new ArrayList<>(capacity);
        for (int i = 0; i < capacity; i++)
            options.add(new RadioOption(values.get(i), labels.get(i)));
        for (int i = 0; i < options.size(); i++) {
            // first, middle and last buttons use different layouts
            int styleIndex;
            // One option uses style 0. Two options use styles 0 and 2. Three options use 0, 1 and
            // 2, and any further middle buttons also use style 1.
            if (i == 0)
                styleIndex = 0;
            else if ((i + 1) < options.size())
                styleIndex = 1;
            else
                styleIndex = 2;
            RadioButton button = (RadioButton) LayoutInflater.from(radioGroup.getContext()).inflate(styleResIds[styleIndex], radioGroup, false);
            radioGroup.addView(button);
                Object value = options.get(i).value;
                button.setText(options.get(i).label);
                button.setTag(R.id.tag_value, value);
            button.setId(i);
            // The matching button is checked while this binder's listener is still detached, so
            // this does not call setValue.
            if (AppUtils.objectsEqual(value, model.getValue()))
                radioGroup.check(button.getId());
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton radioButton = (RadioButton)radioGroup.findViewById(checkedId);
        // Ignores ids with no button, such as -1, which RadioGroup reports when the check is
        // cleared.
        if (radioButton != null)
            model.setValue(radioButton.getTag(R.id.tag_value));
    }

    public RadioGroupBinder(ParameterModel model, RadioGroup radioGroup, int[] styles) {
        this.comparator = null;
        this.model = model;
        radioGroup.setVisibility(View.VISIBLE);
        radioGroup.removeAllViews();
        // Detached before clearing and rebuilding so that clearCheck and the initial check are not
        // sent to the model; it is attached again only at the end.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearCheck();
        populateButtons(radioGroup, styles);
        radioGroup.setOnCheckedChangeListener(this);
    }
}
