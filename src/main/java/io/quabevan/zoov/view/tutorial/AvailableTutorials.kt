/*
 * Lists the tutorials the app can show and maps each one to a TutorialInfo. Each TutorialInfo
 * holds title and description string ids, a resource id and a titleDrawable number.
 */
package io.quabevan.zoov.view.tutorial

import io.quabevan.zoov.R

enum class AvailableTutorials {
    BATTERY_IN,
    BATTERY_OUT,
    STACK_IN,
    STACK_OUT,
    RIGHT_PARKING;

    /**
     * The getter has no backing field, so each read builds a new TutorialInfo. Because the when is
     * exhaustive, a new enum entry fails to compile until it gets a case.
     */
    val info : TutorialInfo get() {
        return when (this){
            // Shares its title string with STACK_OUT, and the two differ in raw resource and
            // descriptions.
            BATTERY_IN -> TutorialInfo(
                titleId = R.string.tutorial_pickup_stack_title,
                titleDrawable = 1,
                resourceId = R.raw.battery_in,
                descriptionId = R.string.tutorial_pickup_stack_battery_par1,
                descriptionId2 = R.string.tutorial_pickup_stack_battery_par2
            )

            BATTERY_OUT -> TutorialInfo(
                titleId = R.string.tutorial_end_battery_title,
                titleDrawable = 1,
                resourceId = R.raw.battery_out,
                descriptionId = R.string.tutorial_end_battery_par1,
                descriptionId2 = R.string.tutorial_end_battery_par2
            )

            STACK_IN -> TutorialInfo(
                titleId = R.string.tutorial_end_stack_title,
                titleDrawable = 1,
                resourceId = R.raw.stack,
                descriptionId = R.string.tutorial_end_stack_par1,
                descriptionId2 = R.string.tutorial_end_stack_par2
            )

            STACK_OUT -> TutorialInfo(
                titleId = R.string.tutorial_pickup_stack_title,
                titleDrawable = 1,
                resourceId = R.raw.unstack,
                descriptionId = R.string.tutorial_pickup_stack_unstack_par1,
                descriptionId2 = R.string.tutorial_pickup_stack_unstack_par2
            )

            // The only entry whose resourceId is a drawable rather than a raw resource, and the
            // only one whose titleDrawable is 0 instead of 1.
            RIGHT_PARKING -> TutorialInfo(
                titleId = R.string.tutorial_end_free_title,
                titleDrawable = 0,
                resourceId = R.drawable.tutorial_right_parking,
                descriptionId = R.string.tutorial_end_free_par1,
                descriptionId2 = R.string.tutorial_end_free_par1
            )
        }
    }
}
