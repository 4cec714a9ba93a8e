/*
 * Describes one injectable component: the qualified types it provides, its dependencies, two
 * integer settings, the creator that produces it and its published types. The constructor wraps
 * every set as an unmodifiable view. Builders start from a qualified type or a class, and
 * createComponent builds a ready definition around an existing instance.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDefinition {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int flags;
    public final int type;
    public final ComponentCreator factory;
    public final Set publishedTypes;

    /**
     * The sets are wrapped, not copied, so changes to a caller's set show through. createComponent
     * avoids this by passing fresh copies.
     */
    public ComponentDefinition(String name, Set interfaces, Set dependencies, int flags, int type, ComponentCreator factory, Set publishedTypes) {
        this.name = name;
        this.interfaces = DesugarCollections.unmodifiableSet(interfaces);
        this.dependencies = DesugarCollections.unmodifiableSet(dependencies);
        this.flags = flags;
        this.type = type;
        this.factory = factory;
        this.publishedTypes = DesugarCollections.unmodifiableSet(publishedTypes);
    }

    public static ComponentBuilder requiredBuilder(QualifiedType qualified) {
        return new ComponentBuilder(qualified, new QualifiedType[0]);
    }

    public static ComponentBuilder classBuilder(Class cls) {
        return new ComponentBuilder(cls, new Class[0]);
    }

    /**
     * The primary type is always provided. Each extra type is added after a null check that fails
     * with "Null interface", and duplicates collapse in the set. The result has no dependencies or
     * published types, flags and type are both 0, and the given instance is wrapped in an
     * InstanceCreator.
     */
    public static ComponentDefinition createComponent(Object instance, Class primaryType, Class... extraTypes) {
        HashSet interfaceSet = new HashSet();
        HashSet dependencySet = new HashSet();
        HashSet publishedSet = new HashSet();
        interfaceSet.add(QualifiedType.of(primaryType));
        for (Class extraType : extraTypes) {
            Assertions.checkNotNull(extraType, "Null interface");
            interfaceSet.add(QualifiedType.of(extraType));
        }
        InstanceCreator creator = new InstanceCreator(instance, 0);
        return new ComponentDefinition(null, new HashSet(interfaceSet), new HashSet(dependencySet), 0, 0, creator, publishedSet);
    }

    @Override
    public final String toString() {
        // Produces, for example, "Component<[A, B]>{0, type=0, deps=[]}", with the flags value
        // printed unlabeled before type.
        return "Component<" + Arrays.toString(this.interfaces.toArray()) + ">{" + this.flags + ", type=" + this.type + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
