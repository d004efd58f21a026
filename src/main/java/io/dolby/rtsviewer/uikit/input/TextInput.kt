package io.dolby.rtsviewer.uikit.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import io.dolby.rtsviewer.uikit.text.Text
import io.dolby.uikit.R

/**
 * Resource id of the text appended to this field's content description and test tag.
 */
val textInputContentDescriptionId = R.string.textInput_contentDescription

/**
 * Outlined text field that keeps its own copy of the text and can drop edits longer than
 * maximumCharacters.
 */
@Composable
fun TextInput(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (text: String) -> Unit = {},
    label: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maximumCharacters: Int? = null
) {
    // Without a remember key, this state is seeded from value only on first composition, so a
    // later value from the caller does not replace the shown text.
    val editText = remember { mutableStateOf(value) }
    // Uses the label, or the value parameter when the label is empty, so label "" with value "abc"
    // yields "abc " plus the resource text.
    val contentDescriptionText = "${if (label.isEmpty()) value else label} " +
            stringResource(textInputContentDescriptionId)
    // The test tag reuses the description string, so tests find the field by that same text.
    OutlinedTextField(
        value = editText.value,
        modifier = modifier
            .fillMaxWidth()
            .semantics(false) { contentDescription = contentDescriptionText }
            .testTag(contentDescriptionText),
        enabled = enabled,
        readOnly = readOnly,
        onValueChange = { newText ->
            // Do not allow for more characters than maximum allows
            if (maximumCharacters == null || newText.length <= maximumCharacters) {
                // With maximumCharacters 5, a 6-character edit skips this block, so the field
                // keeps its old text and the caller hears nothing.
                editText.value = newText
                onValueChange(newText)
            }
        },
        label = { Text(text = label, style = MaterialTheme.typography.body1) },
        isError = false,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        maxLines = 1,
        shape = MaterialTheme.shapes.small,
        colors = TextFieldDefaults.textFieldColors(textColor = MaterialTheme.colors.onBackground)
    )
}
