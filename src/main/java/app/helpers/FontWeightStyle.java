/*
 * Lets the best-match scorer read a weight and an italic flag from candidates of any type.
 */
package app.helpers;

interface FontWeightStyle {
    int getWeight(Object obj);

    boolean isItalic(Object obj);
}
