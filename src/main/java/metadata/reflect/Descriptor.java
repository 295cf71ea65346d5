/*
 * Named, annotated classifier that can test whether a given value matches it.
 */
package metadata.reflect;

public interface Descriptor extends Named, Annotated, Classifier {
    boolean matches(Object value);

    String getSimpleName();

    String getQualifiedName();

    @Override
    int hashCode();
}
