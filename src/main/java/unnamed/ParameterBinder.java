/*
 * Keeps one view binding per visible, enabled parameter across whole parameter trees and shows
 * only the branches the current values select. setParameters creates bindings under every option,
 * hides them all, then attaches the ones reached through getChildren. The binder registers as a
 * listener on parameters that have bindings or children, so onValueChanged can hide the subtree
 * for the old value and attach the one getChildren now returns.
 */
package unnamed;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ParameterBinder implements ParameterChangeListener {
    public List<IGeneralizedParameters> parameters;
    // Keyed by ParameterModel, so lookups depend on the models' equals and hashCode.
    private HashMap<ParameterModel, ParameterBinding<?>> bindings;
    private BindingFactory viewFactory;

    public ParameterBinder(BindingFactory viewFactory) {
        this.viewFactory = viewFactory;
        bindings = new HashMap<>();
    }

    public final void setParameters(List<IGeneralizedParameters> params) {
        parameters = params;
        // Hides the views of the previous parameter set before its bindings are dropped.
        detachAll();
        bindings.clear();
        for (IGeneralizedParameters param : parameters) {
            attachRecursive(param.root);
        }
        // detach always calls hideViews, so this hides every newly created view, including those
        // of unselected branches, before the selected ones are shown.
        detachAll();
        for (IGeneralizedParameters param : params) {
            updateAttachment(param.root, true);
        }
    }

    private void detachAll() {
        for (ParameterBinding binding : bindings.values()) {
            binding.detach();
        }
    }

    // A hidden parameter cuts off its whole subtree, while a disabled one gets no binding but its
    // children are still visited. Children under every option are bound, so a later option switch
    // needs no new bindings.
    private void attachRecursive(ParameterModel param) {
        if (!param.isHidden()) {
            ParameterBinding binding;
            if (param.isEnabled()) {
                binding = bindings.get(param);
                if (binding == null) {
                    binding = viewFactory.createBinding(param);
                    if (binding != null) {
                        param.registerListener(this, true);
                        bindings.put(param, binding);
                    }
                }
            }
            if (param.hasChildren()) {
                param.registerListener(this, true);
                for (Object option : param.getOptions()) {
                    List<ParameterModel> children = param.getChildrenFor(option);
                    for (ParameterModel child : children) {
                        attachRecursive(child);
                    }
                }
            }
        }
    }

    // Walks getChildren rather than every option's children, so only that branch is attached or
    // detached.
    private void updateAttachment(ParameterModel param, boolean attach) {
        ParameterBinding binding = bindings.get(param);
        if (!param.isHidden()) {
            if (param.isEnabled()) {
                if (binding != null) {
                    if (attach) {
                        binding.attach();
                    } else {
                        binding.detach();
                    }
                }
            }
            if (param.hasChildren()) {
                List<ParameterModel> children = param.getChildren();
                for (ParameterModel child : children) {
                    updateAttachment(child, attach);
                }
            }
        }
    }

    private void updateAttachments(List<ParameterModel> params, boolean attach) {
        for (ParameterModel param : params) {
            updateAttachment(param, attach);
        }
    }

    @Override
    public final void onValueChanged(ParameterModel param, Object oldValue, Object newValue) {
        ParameterBinding binding = bindings.get(param);
        if (binding != null) {
            binding.onValueChanged(param, oldValue, newValue);
        }
        // The old value's children are hidden first and then whatever getChildren returns is
        // shown, so a child present in both lists ends up attached.
        if (param.hasChildren()) {
            List<ParameterModel> children = param.getChildrenFor(oldValue);
            updateAttachments(children, false);

            children = param.getChildren();
            updateAttachments(children, true);
        }
    }
}
