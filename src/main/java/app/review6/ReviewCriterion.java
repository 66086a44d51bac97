package app.review6;

/**
 * One review criterion, tying a rating kind to whether it is required.
 */
public abstract class ReviewCriterion {
    public abstract ReviewRatingCriterion getRating();

    public abstract boolean isRequired();
}
