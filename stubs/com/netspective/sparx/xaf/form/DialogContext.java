// Stand-in for the outside framework's dialog context (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xaf.form;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of a dialog's fields, by field name.
 */
public class DialogContext
{
    public static class DialogFieldState
    {
        public String value;
        public DialogField field;
    }

    private Map fieldStates = new HashMap();

    public Map getFieldStates()
    {
        return fieldStates;
    }

    public void setValue(String name, String value)
    {
        DialogFieldState state = (DialogFieldState) fieldStates.get(name);
        if(state == null)
        {
            state = new DialogFieldState();
            state.field = new DialogField();
            fieldStates.put(name, state);
        }
        state.value = value;
    }
}
