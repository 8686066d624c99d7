/*
 * Shows a Compose screen that lists remote-config keys and lets them be edited once local settings
 * are on. The activity only injects itself and hosts LocalSettingsScreen. That screen reads the
 * LocalSettingsViewModel LiveData and sends switch flips and finished edits back to it. Each
 * SettingRow shows a switch for Bool values and a one-line text field for Number and Text values.
 * EditableValue keeps the typed text locally and reports it only on the keyboard's done action.
 */
package nl.velmevo.info.ui.about.localsettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModelProvider
import nl.velmevo.coreui.base.ThemedActivity
import nl.velmevo.coreui.compose.AppTheme
import nl.velmevo.coreui.compose.AppToolbar
import nl.velmevo.coreui.compose.getDimens
import nl.velmevo.coreui.compose.timestamp
import nl.velmevo.coreui.compose.titleDefault
import nl.velmevo.info.R
import nl.velmevo.info.di.InfoComponentProvider

/**
 * Lists every remote-config key. With local settings on, an edited value is stored and applied as
 * a remote-config default; turning them off refetches the remote values.
 */
class LocalSettingsActivity : ThemedActivity() {

    /**
     * The factory is asked for LocalSettingsViewModelImpl, but the screen sees only the
     * LocalSettingsViewModel interface.
     */
    private val viewModel: LocalSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[LocalSettingsViewModelImpl::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as InfoComponentProvider).provideInfoComponent().inject(this)
        // Injection runs before super.onCreate and setContent, so viewModelFactory is set when the
        // composable first reads the lazy viewModel.
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                LocalSettingsScreen(viewModel, onBack = ::finish)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, LocalSettingsActivity::class.java)
    }
}

@Composable
private fun LocalSettingsScreen(viewModel: LocalSettingsViewModel, onBack: () -> Unit) {
    // Until the LiveData emit, the switch shows off and the list is empty.
    val enabled by viewModel.localSettingsEnabled.observeAsState(false)
    val variables by viewModel.variables.observeAsState(emptyList())
    Column {
        AppToolbar(title = stringResource(R.string.local_settings_title), onBackPressed = onBack)
        Row(
            modifier = Modifier.fillMaxWidth().padding(getDimens().spacing_16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.local_settings_enabled), style = titleDefault, modifier = Modifier.weight(1f))
            // The switch is controlled: it moves only when localSettingsEnabled emits the new
            // value.
            Switch(checked = enabled, onCheckedChange = viewModel::enableLocalSettings)
        }
        LazyColumn {
            // Rows are keyed by setting name, so each row keeps its remembered edit text when the
            // list changes order; names must be unique, because LazyColumn rejects duplicate keys.
            items(variables, key = { it.first }) { (name, value) ->
                SettingRow(name, value, enabled) { viewModel.setVariable(name, it) }
            }
        }
    }
}

@Composable
private fun SettingRow(name: String, value: SettingValue, editable: Boolean, onChange: (SettingValue) -> Unit) {
    // When editable is false, every control below is disabled, so values change only while local
    // settings are on.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = getDimens().spacing_16, vertical = getDimens().spacing_8)) {
        Text(name, style = timestamp)
        // Number text that does not parse as a Double is dropped. For example, "2.5" sends
        // Number(2.5), while "2,5" or "" sends nothing and the field keeps the typed text. A
        // stored 3.0 is shown as "3.0".
        when (value) {
            is SettingValue.Bool -> Switch(
                checked = value.value,
                enabled = editable,
                onCheckedChange = { onChange(SettingValue.Bool(it)) }
            )
            is SettingValue.Number -> EditableValue(value.value.toString(), editable, KeyboardType.Decimal) { text ->
                text.toDoubleOrNull()?.let { onChange(SettingValue.Number(it)) }
            }
            is SettingValue.Text -> EditableValue(value.value, editable, KeyboardType.Text) { text ->
                onChange(SettingValue.Text(text))
            }
        }
    }
}

/**
 * The edit is applied when the keyboard's done action is pressed, not on every keystroke.
 */
@Composable
private fun EditableValue(initial: String, editable: Boolean, keyboardType: KeyboardType, onDone: (String) -> Unit) {
    // The state is keyed on initial, so a new value from the view model replaces the typed text,
    // while other recompositions keep it.
    var text by remember(initial) { mutableStateOf(initial) }
    TextField(
        value = text,
        onValueChange = { text = it },
        enabled = editable,
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone(text) })
    )
}
