/*
 * Makes a parameter's view binding; ParameterBinder skips parameters it returns null for.
 */
package unnamed;

public interface BindingFactory {
    ParameterBinding<?> createBinding(ParameterModel parameterModel);
}
