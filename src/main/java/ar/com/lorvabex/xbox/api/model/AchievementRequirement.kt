/*
 * Carries one achievement requirement with every value kept as a string; AchievementProgression
 * parses current and target as floats.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

data class AchievementRequirement(
    var id: String,
    var target: String,
    var current: String,
    var operationType: String,
    var valueType: String,
    var ruleParticipationType: String
) : Serializable
