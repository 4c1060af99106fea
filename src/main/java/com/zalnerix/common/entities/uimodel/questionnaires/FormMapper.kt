/*
 * Converts an API Form into editable pages of questions and options, fills those questions with
 * saved member responses, and flattens answered questions back into response lists. getNormalForm
 * reads titles straight from blocks, questions and options, while getInductionForm reads them from
 * the first translation of each. addAnswers sets each question's result in place. The result
 * getters dereference result with !!, so a null result throws. checkQuestionsForm returning true
 * guarantees every result is set first. getUpdateResultNormalForm needs results only on questions
 * flagged update.
 */
package com.zalnerix.common.entities.uimodel.questionnaires

import com.zalnerix.common.entities.api.Block
import com.zalnerix.common.entities.api.Form
import com.zalnerix.common.entities.api.Option
import com.zalnerix.common.entities.api.Question
import com.zalnerix.common.entities.api.Translation
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire

object FormMapper {

    /**
     * Builds one FormPage per block and keeps both blocks and questions in API order, without
     * sorting by the order field. Null question and option titles become empty strings.
     */
    fun getNormalForm(form: Form): CompleteForm {
        val pages = arrayListOf<FormPage>()

        form.blocks.forEach { block ->
            val questions = arrayListOf<FormQuestion>()
            block.questions.forEach { question ->
                questions.add(FormQuestion(
                    title = question.title ?: "",
                    typeEnum = question.type,
                    order = question.order
                ).apply {
                    options = arrayListOf<FormOptions>().apply {
                        question.options.forEach { option ->
                            add(FormOptions(
                                idOption = option.idOption,
                                idQuestion = option.idQuestion,
                                text = option.title ?: "",
                                canBeMentioned = option.canBeMentioned
                            ))
                        }
                    }

                })
            }

            pages.add(FormPage(
                namePage = block.title,
                descriptionPage = block.description,
                questions = questions
            ))
        }

        return CompleteForm(pages)
    }

    fun getInductionForm(form: Form): CompleteForm {
        val pages = arrayListOf<FormPage>()

        for (block in form.blocks) {
            val questions = arrayListOf<FormQuestion>()
            // Each block, question and option here must have at least one translation, because
            // get(0) throws on an empty list and only that first entry is read.
            for (question in block.questions) {
                questions.add(FormQuestion(
                    title = question.translations.get(0).title ?: "",
                    order = question.order,
                    typeEnum = question.type
                ).apply {
                    options = arrayListOf<FormOptions>().apply {
                        question.options.forEach { option ->
                            option.translations.get(0).let {
                                add(FormOptions(
                                    idOption = option.id,
                                    idQuestion = option.idQuestion,
                                    text = it.title ?: "",
                                    canBeMentioned = option.canBeMentioned
                                ))
                            }
                        }
                    }

                })
            }

            pages.add(FormPage(
                namePage = block.translations.get(0).title,
                descriptionPage = block.translations.get(0).description,
                questions = questions
            ))
        }

        return CompleteForm(pages)
    }

    /**
     * Stops at the first question whose result is null or empty. A form with no pages or no
     * questions yields true.
     */
    fun checkQuestionsForm(form: CompleteForm): Boolean {
        form.pages.forEach { page ->
            page.questions.forEach { question ->
                if (question.result.isNullOrEmpty()) return false
            }
        }
        return true
    }

    fun getResultNormalForm(form: CompleteForm): ArrayList<FormResponse> {
        val result = arrayListOf<FormResponse>()
        form.pages.forEach { page ->
            page.questions.forEach { question ->
                result.addAll(question.result!!)
            }
        }
        return result
    }

    /**
     * Only questions with update set contribute. For example, two answered questions where only
     * the second has update true return just the second question's responses.
     */
    fun getUpdateResultNormalForm(form: CompleteForm): ArrayList<FormResponse> {
        val result = arrayListOf<FormResponse>()
        form.pages.forEach { page ->
            page.questions.forEach { question ->
                if (question.update) {
                    result.addAll(question.result!!)
                }
            }
        }
        return result
    }

    fun getResultInductionForm(pages: ArrayList<FormPage>): ArrayList<FormResponse> {
        val result = arrayListOf<FormResponse>()
        pages.forEach { page ->
            page.questions.forEach { question ->
                result.addAll(question.result!!)
            }
        }
        return result
    }



    /**
     * Mutates the given form and returns the same instance. Responses are matched to options by
     * idOption alone, and deleted ones are skipped. If options 7 and 8 have responses for 7
     * (deleted) and 8, result holds only the option 8 response. When nothing matches, any existing
     * result is kept rather than cleared.
     */
    fun addAnswers(form: CompleteForm, answers: AnswersNormalQuestionnaire): CompleteForm {
        form.pages.forEach { page ->
            page.questions.forEach { question ->
                val fullListResponse = arrayListOf<FormResponse>()
                question.options.forEach { option ->
                    val responsesByQuestion = answers.memberResponses.filter {
                        it.idOption == option.idOption && !it.isDeleted
                    }
                    if (responsesByQuestion.isNotEmpty()) {
                        fullListResponse.addAll(responsesByQuestion)
                    }
                }
                if (fullListResponse.isNotEmpty()) {
                    question.result = fullListResponse
                }
            }
        }
        return form
    }

    /**
     * isCompleted defaults to false, and no mapper method here changes it.
     */
    data class CompleteForm (
        var pages: ArrayList<FormPage>,
        var isCompleted: Boolean = false
        )

    data class FormPage (
        var namePage: String? = null,
        var descriptionPage: String? = null,
        var questions: ArrayList<FormQuestion>
    )

    /**
     * typeEnum holds the raw API type number, comparable with FormTypeEnum.type. result stays null
     * until addAnswers finds matches, and update selects questions for getUpdateResultNormalForm.
     */
    data class FormQuestion (
        var title: String,
        var options: ArrayList<FormOptions> = arrayListOf(),
        var order: Int,
        var typeEnum: Int,
        var result: ArrayList<FormResponse>? = null,
        var update: Boolean = false
    )

    data class FormOptions (
        var idOption: Int,
        var idQuestion: Int,
        var text: String,
        var canBeMentioned: Boolean = false
    )

    /**
     * comment defaults to an empty CommentResponse instead of null.
     */
    data class FormResponse (
        var idOption: Int? = null,
        var idQuestion: Int? = null,
        var isDeleted: Boolean = false,
        var comment: CommentResponse? = CommentResponse(),
        var id : Int  = 0,
        var idMemberQuestionnaire : Int = 0
    )

    data class CommentResponse (
        var text: String = "",
        var idMemberResponse : Int  = 0
    )


    /**
     * Pairs each component kind with its raw type number, but no method in this mapper converts
     * between them.
     */
    enum class FormTypeEnum(val type: Int) {
        TEXT_COMPONENT(1), RADIO_COMPONENT(2), CHECK_COMPONENT(3),CHECK_TEXT_COMPONENT(4), UNKNOWN(5)
    }


}
