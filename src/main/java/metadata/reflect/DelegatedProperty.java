/*
 * Joins the receiver-taking getter contract with the base property contract, adding nothing.
 */
package metadata.reflect;

public interface DelegatedProperty extends ExtensionPropertyGetter, Property {
}
