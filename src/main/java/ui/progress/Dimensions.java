package ui.progress;

// Responsável por armazenar os valores de dimensão
public abstract class Dimensions {

    /**
     * Declared float, so the int literal 2 widens to 2.0f.
     */
    public static final float DIVIDER_WIDTH = 2;
}
