package grades

import app.mapper.DomainModel
import app.model7.Grade
import gradedescription.GradeImage
import gradedescription.GradeParagraph

/**
 * The description of a grade: its images and paragraphs.
 */
data class GradeDescriptions(
    val backboxGrade: Grade,
    val images: List<GradeImage>,
    val paragraphs: List<GradeParagraph>,
) : DomainModel
