/*
 * Annotated type reference exposing its nullability flag, classifier and type arguments.
 */
package metadata.reflect;

import java.util.List;

public interface Type extends Annotated {
    boolean isMarkedNullable();

    Classifier getClassifier();

    List getArguments();
}
