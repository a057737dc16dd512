/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animalscript.core;

import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import animal.main.Animation;

/**
 * Reads an AnimalScript text into an Animation. Every block between "{" and "}" becomes one step;
 * lines outside blocks, such as the header, and lines it cannot read are passed over.
 */
public class AnimalScriptParser {
	/** The tokenizer over the script that the next programImport reads. */
	public static StreamTokenizer stok;

	/** The flag is not used by the stand-in. */
	public void generateStreamTokenizer(String script, boolean flag) {
		stok = createTokenizer(new StringReader(script));
	}

	/** The flag is not used by the stand-in. */
	public void importAnimationFrom(Reader script, boolean flag) {
		stok = createTokenizer(script);
	}

	/** Parses the script into a new Animation; an empty script gives one without steps. */
	public Animation programImport(boolean flag) throws IOException {
		Animation animation = new Animation();
		if (stok == null) {
			return animation;
		}
		List<ScriptCommand> step = null;
		List<ScriptCommand.Token> line = new ArrayList<ScriptCommand.Token>();
		while (stok.nextToken() != StreamTokenizer.TT_EOF) {
			int type = stok.ttype;
			if (type == StreamTokenizer.TT_EOL || type == '{' || type == '}') {
				addCommand(step, line);
				line = new ArrayList<ScriptCommand.Token>();
				if (type == '{') {
					step = new ArrayList<ScriptCommand>();
				} else if (type == '}' && step != null) {
					animation.addStep(step);
					step = null;
				}
			} else {
				line.add(new ScriptCommand.Token(type, stok.sval, stok.nval));
			}
		}
		addCommand(step, line);
		return animation;
	}

	private static void addCommand(List<ScriptCommand> step, List<ScriptCommand.Token> line) {
		if (step != null && !line.isEmpty() && line.get(0).type() == StreamTokenizer.TT_WORD
				&& ScriptCommand.KEYWORDS.contains(line.get(0).text())) {
			step.add(new ScriptCommand(line));
		}
	}

	/** Words, numbers, double-quoted strings and single characters; line ends are tokens. */
	private static StreamTokenizer createTokenizer(Reader in) {
		StreamTokenizer tokenizer = new StreamTokenizer(in);
		tokenizer.resetSyntax();
		tokenizer.wordChars('a', 'z');
		tokenizer.wordChars('A', 'Z');
		tokenizer.wordChars('_', '_');
		tokenizer.whitespaceChars(0, ' ');
		tokenizer.quoteChar('"');
		tokenizer.parseNumbers();
		tokenizer.eolIsSignificant(true);
		return tokenizer;
	}
}
