/*
 * Holds an index paired with a key stroke, both set at construction.
 */
package oracle.sysman.assistants.util.wizard;

import oracle.ewt.event.KeyStroke;

class ProcessInfo
{
	int m_index;
	KeyStroke m_stroke;

	public ProcessInfo(int index, KeyStroke str)
	{
		m_index = index;
		m_stroke = str;
	}
}
