/*
 * An empty implementation of LoadStep that adds no members of its own.
 */
package app.loading;

public final class LoadStepImpl implements LoadStep {

}
