/*
 * An OffsetSource that asks its AnchorMapper for a fresh offset on every call, always passing the
 * fixed useLeft flag.
 */
package text.selection;

public final class AnchorProvider implements OffsetSource{
	public final AnchorMapper mapper;
	public final boolean useLeft;
	public AnchorProvider(AnchorMapper anchorMapper, boolean useLeft){
		this.mapper = anchorMapper;
		this.useLeft = useLeft;
	}
	@Override
	public final long getOffset(){
		return this.mapper.resolve(this.useLeft);
	}
	}
